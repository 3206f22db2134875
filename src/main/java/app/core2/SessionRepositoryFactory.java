/*
 * Builds one SessionRepository per get() call. It runs the no-argument constructor, then sets the
 * database helper and API-factory provider through DatabaseMembersInjector, then the entity mapper
 * through SessionRepositoryInjector. setItem needs that mapper and throws while it is null. Since
 * get() sets it before returning, instances from here can save sessions right away.
 */
package app.core2;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;
import app.persistence.SessionDbEntityMapper;
import javax.inject.Provider;

public final class SessionRepositoryFactory implements Provider<SessionRepository> {
  private final Provider<RecordSource> arg0Provider;

  private final Provider arg1Provider;

  private final Provider<SessionDbEntityMapper> arg2Provider;

  public SessionRepositoryFactory(Provider<RecordSource> arg0Provider,
      Provider arg1Provider, Provider<SessionDbEntityMapper> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public SessionRepository get() {
    SessionRepository instance = newInstance();
    DatabaseMembersInjector.injectDbHelper(instance, arg0Provider.get());
    DatabaseMembersInjector.injectApiFactory(instance, arg1Provider);
    SessionRepositoryInjector.injectSessionMapper(instance, arg2Provider.get());
    return instance;
  }

  public static SessionRepositoryFactory create(Provider<RecordSource> arg0Provider,
      Provider arg1Provider, Provider<SessionDbEntityMapper> arg2Provider) {
    return new SessionRepositoryFactory(arg0Provider, arg1Provider, arg2Provider);
  }

  public static SessionRepository newInstance() {
    return new SessionRepository();
  }
}
