/*
 * Sets SynchronizedListField's public synchronizationUseCase field, which its getter requires
 * before stateChanges can build the sync request.
 */
package app.form3;

import app.core.SyncStateProvider;
import dagger.MembersInjector;

public abstract class SynchronizationMembersInjector implements MembersInjector {
    public static void injectUseCase(SynchronizedListField instance, SyncStateProvider useCase) {
        instance.synchronizationUseCase = useCase;
    }
}
