/*
 * Assigns the error entity mapper straight into the public field of SynchronizationErrorStore,
 * bypassing its throwing getter.
 */
package app.core2;

import app.mapper.SynchronizationErrorDbEntityMapper;

import dagger.MembersInjector;

public abstract class SynchronizationErrorStoreMembersInjector implements MembersInjector {

    public static void injectSynchronizationErrorMapper(SynchronizationErrorStore injectedInstance,
            SynchronizationErrorDbEntityMapper synchronizationErrorDbEntityMapper) {
        injectedInstance.synchronizationErrorMapper = synchronizationErrorDbEntityMapper;
    }

}
