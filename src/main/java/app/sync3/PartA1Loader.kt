/*
 * Runs the role and preference steps on the serial launcher under flagsAndUsers, then seeds shared
 * id references. Customers and projects come from the repository, while tasks and bookings start
 * empty. All four go to the data block loader inside the PartA1 serial block, and later stages
 * read and update them through the same Ref objects.
 */
package app.sync3

import sync.SerialSyncLauncher
import app.sync2.SyncStep
import com.oracle.openair.mobile.EntityType
import kotlin.jvm.internal.Ref

internal suspend fun PartA1Loader(
    manager: SyncManager,
    coroutineScope: SerialSyncLauncher,
) {
    // Roles go through runSyncChecked with a tag, while preferences use plain runSync.
    coroutineScope.runSyncChecked(
        tag = "RolesPreferenceFlagDependant",
        syncStep = SyncStep.flagsAndUsers,
        block = { RoleSyncRoutine(manager).runWith(it) },
    )
    coroutineScope.runSync(SyncStep.flagsAndUsers) { PreferenceStep(manager).runWith(it) }

    // The customers and projects stored so far.
    val clientIds = idsRef(manager.timesheetRepository.getEntityItems(EntityType.customer) as List<Int>)
    val projectIds = idsRef(manager.timesheetRepository.getEntityItems(EntityType.project) as List<Int>)
    // Start empty; they are read later when removing ids from the submitted timesheet list.
    val taskIds = idsRef(emptyList())
    val bookingIds = idsRef(emptyList())

    coroutineScope.runSerial("PartA1") {
        DataBlocksLoader(manager, clientIds, projectIds, taskIds, bookingIds, it)
    }
}

/**
 * Wraps a list in a Kotlin ObjectRef so suspend blocks can replace the list and the caller sees
 * the new one.
 */
internal fun idsRef(ids: List<Int>): Ref.ObjectRef<List<Int>> = Ref.ObjectRef<List<Int>>().apply { element = ids }
