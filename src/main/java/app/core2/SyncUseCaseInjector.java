/*
 * Static member-injection helper that stores the given sync coordinator in the user repository's
 * syncNotificationUseCase field.
 */
package app.core2;

import K5.b_2;
import app.core.SyncCoordinator;

public abstract class SyncUseCaseInjector implements b_2 {
    public static void injectSyncNotificationUseCase(UserRepository userRepository, SyncCoordinator instance) {
        userRepository.syncNotificationUseCase = instance;
    }
}
