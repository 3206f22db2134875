package app.sync3

import sync.SerialSyncLauncher
import app.sync2.SyncStep

internal suspend fun PartA1Loader(
    manager: SyncManager,
    coroutineScope: SerialSyncLauncher,
) {
    // Roles and preferences run before the snapshot below, so client and project ids come from the
    // refreshed state.
    coroutineScope.runSyncChecked(
        stepLabel = "RolesPreferenceFlagDependant",
        globalFlag = SyncStep.flagsAndUsers,
        fn = { RoleSyncRoutine(manager) },
    )
    coroutineScope.runSync(SyncStep.flagsAndUsers) { PreferenceStep(manager) }

    val syncSnapshot = getSyncState2(manager)
    val clientIds = Ref(syncSnapshot.clientIds)
    val projectIds = Ref(syncSnapshot.projectIds)
    // Task and booking refs start empty and are filled during part A2.
    val taskIds = Ref(emptyList<Int>())
    val bookingIds = Ref(emptyList<Int>())

    coroutineScope.runSerial("PartA1") {
        DataBlocksLoader(manager, clientIds, projectIds, taskIds, bookingIds, this)
    }
}
