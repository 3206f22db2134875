/*
 * Assigns TimesheetSyncField's synchronization source, which stateChanges reads each time it is
 * called.
 */
package app.form3;

import app.core.SyncStateProvider;

public abstract class TimesheetSyncFieldMembersInjector implements K5.b_2 {
    public static void setSynchronizationUseCase(TimesheetSyncField instance, SyncStateProvider synchronizationUseCase) {
        instance.synchronizationUseCase = synchronizationUseCase;
    }
}
