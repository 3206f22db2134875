/*
 * Provider that makes a new HistoryNoteManager on every get() and then sets its historyRepository
 * from the held provider. The provider's value therefore replaces anything the constructor's
 * registry injection put there.
 */
package app.timesheet;

import app.forms.HistoryNoteSource;

import javax.inject.Provider;

public final class HistoryNoteManagerFactory implements Provider<HistoryNoteManager> {
  private final Provider<HistoryNoteSource> historyRepositoryProvider;

  public HistoryNoteManagerFactory(Provider<HistoryNoteSource> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public HistoryNoteManager get() {
    HistoryNoteManager instance = createInstance();
    HistoryNoteManagerInjector.setHistoryRepository(instance, historyRepositoryProvider.get());
    return instance;
  }

  public static HistoryNoteManagerFactory create(
      Provider<HistoryNoteSource> historyRepositoryProvider) {
    return new HistoryNoteManagerFactory(historyRepositoryProvider);
  }

  /**
   * Calling this alone runs only the registry injection inside the constructor.
   */
  public static HistoryNoteManager createInstance() {
    return new HistoryNoteManager();
  }
}
