/*
 * Sets the session repository of a SessionStore. SessionStoreFactory calls it right after
 * construction.
 */
package app.timesheet;

import app.forms.ItemHolder;
import dagger.MembersInjector;

public abstract class SessionStoreMembersInjector implements MembersInjector<SessionStore> {
    public static void injectSessionRepository(SessionStore instance, ItemHolder sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }
}
