package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.SerialSyncLauncher as SyncScope

class PickSourcesCoroutine(private val manager: SyncManager) {
    // Collects entity names from the static data repository for each source type,
    // runs a tagged pick-source step for each of them, then the final pick-source step
    suspend fun runWith(scope: SyncScope) {
        // Names from every source type go into one list, so a name listed under two types runs
        // twice.
        val allItems = mutableListOf<String>()
        listOf("Timesheet", "Task", "Envelope", "Ticket").forEach { name ->
            val repo = manager.timesheetRepository.findByName(name) as List<String>
            allItems.addAll(repo)
        }
        // The list is copied before the loop runs.
        for (entityName in allItems.toList()) {
            scope.runSyncChecked(
                "PickSources$entityName",
                BookingEvent.pickSource,
                PickSourceEntityCoroutine(entityName, manager)::runWith
            )
        }
        // Runs after the per-entity steps, and only once.
        scope.runSync(BookingEvent.pickSource, PickSourceDoneCoroutine(manager)::runWith)
    }
}
