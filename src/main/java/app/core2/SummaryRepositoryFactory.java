/*
 * Builds one SummaryRepository per get() call through its no-argument constructor, then fills the
 * database helper and API-factory fields through DatabaseMembersInjector. The database helper is
 * resolved on every call, while the second provider is handed over as the provider itself.
 */
package app.core2;

import javax.inject.Provider;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;

public final class SummaryRepositoryFactory implements Provider<SummaryRepository> {
  private final Provider<RecordSource> arg0Provider;

  private final Provider arg1Provider;

  public SummaryRepositoryFactory(Provider<RecordSource> arg0Provider,
      Provider arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public SummaryRepository get() {
    SummaryRepository instance = newInstance();
    DatabaseMembersInjector.injectDbHelper(instance, arg0Provider.get());
    DatabaseMembersInjector.injectApiFactory(instance, arg1Provider);
    return instance;
  }

  public static SummaryRepositoryFactory create(Provider<RecordSource> arg0Provider,
      Provider arg1Provider) {
    return new SummaryRepositoryFactory(arg0Provider, arg1Provider);
  }

  public static SummaryRepository newInstance() {
    return new SummaryRepository();
  }
}
