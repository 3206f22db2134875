/*
 * Static setter that writes the synchronization repository into SyncStatusRepository's public
 * field; SyncStatusRepositoryFactory.get calls it after the database setup.
 */
package app.core2;

import app.forms.EntityDataSource;
import dagger.MembersInjector;

public abstract class SyncStatusRepositoryMembersInjector implements MembersInjector {
    public static void setSynchronizationRepository(SyncStatusRepository instance, EntityDataSource synchronizationRepository) {
        instance.synchronizationRepository = synchronizationRepository;
    }
}
