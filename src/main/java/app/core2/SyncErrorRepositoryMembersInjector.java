/*
 * Static setter that stores a mapper straight into SyncErrorRepository's public field, with no
 * null check; SyncErrorRepositoryFactory.get calls it.
 */
package app.core2;

import app.sync.mapper.SyncErrorDbMapper;
import dagger.MembersInjector;

public abstract class SyncErrorRepositoryMembersInjector implements MembersInjector {
    public static void setSyncErrorMapper(SyncErrorRepository instance, SyncErrorDbMapper syncErrorMapper) {
        instance.syncErrorMapper = syncErrorMapper;
    }
}
