/*
 * Builds a fully wired project repository on each get() call. It creates a bare instance, then
 * writes four dependencies into it through static field setters: a database helper, an API
 * factory, a localizer and a sync state. Three of the providers are resolved again on every call.
 * The second is handed over as the Provider itself, not as a resolved value.
 */
package app.core2;

import app.core.EntityLocalizer;
import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;
import app.forms.SyncState;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Provider<OpenAirProjectRepository> {
  private final Provider<RecordSource> arg0Provider;

  private final Provider arg1Provider;

  private final Provider<EntityLocalizer> arg2Provider;

  private final Provider<SyncState> arg3Provider;

  public AccountRepositoryFactory(Provider<RecordSource> arg0Provider,
      Provider arg1Provider, Provider<EntityLocalizer> arg2Provider,
      Provider<SyncState> arg3Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  @Override
  public OpenAirProjectRepository get() {
    // newInstance only runs the no-argument constructor, so the object has none of its
    // dependencies until the setters below run.
    OpenAirProjectRepository instance = newInstance();
    DatabaseMembersInjector.injectDbHelper(instance, arg0Provider.get());
    DatabaseMembersInjector.injectApiFactory(instance, arg1Provider);
    // The localizer is written to the resourceStringUseCase field and the sync state to the
    // flagsRepository field.
    AccountRepositoryInjector.injectTaskStore(instance, arg2Provider.get());
    AccountRepositoryInjector.injectSessionStore(instance, arg3Provider.get());
    return instance;
  }

  public static AccountRepositoryFactory create(Provider<RecordSource> arg0Provider,
      Provider arg1Provider, Provider<EntityLocalizer> arg2Provider,
      Provider<SyncState> arg3Provider) {
    return new AccountRepositoryFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }

  /**
   * Returns an uninjected instance. Only get() populates its fields.
   */
  public static OpenAirProjectRepository newInstance() {
    return new OpenAirProjectRepository();
  }
}
