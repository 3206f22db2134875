/*
 * Static setter that writes the entity mapper into SessionRepository's public field. setItem reads
 * that field when saving.
 */
package app.core2;

import app.persistence.SessionDbEntityMapper;
import dagger.MembersInjector;

public abstract class SessionRepositoryInjector implements MembersInjector {

    public SessionRepositoryInjector() {
    }

    public static void injectSessionMapper(SessionRepository instance, SessionDbEntityMapper sessionDbEntityMapper) {
        instance.sessionDbEntityMapper = sessionDbEntityMapper;
    }
}
