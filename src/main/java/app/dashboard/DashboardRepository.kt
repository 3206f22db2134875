/*
 * A hot Unit stream without replay, handed out read-only, so collectors see only events sent after
 * they start.
 */
package app.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells the screens that show dashboard data (the drawer) when that data has changed. */
class DashboardRepository {
    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun refreshEvents(): Flow<Unit> = refreshes
}
