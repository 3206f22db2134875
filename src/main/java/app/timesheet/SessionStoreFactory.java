/*
 * Creates a new SessionStore on each get call, then injects the session repository read from the
 * provider, so the store is complete before it is returned.
 */
package app.timesheet;

import app.forms.ItemHolder;
import javax.inject.Provider;

public final class SessionStoreFactory implements Provider {
    private final Provider sessionRepositoryProvider;

    public SessionStoreFactory(Provider sessionRepositoryProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    public static SessionStoreFactory create(Provider sessionRepositoryProvider) {
        return new SessionStoreFactory(sessionRepositoryProvider);
    }

    /**
     * The store returned here has no repository yet.
     */
    public static SessionStore newInstance() {
        return new SessionStore();
    }

    @Override
    public SessionStore get() {
        SessionStore instance = newInstance();
        SessionStoreMembersInjector.injectSessionRepository(instance, (ItemHolder) sessionRepositoryProvider.get());
        return instance;
    }
}
