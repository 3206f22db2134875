/*
 * Delegates to the manager's logo loading and does nothing else.
 */
package app.sync3

internal suspend fun BookingRefresher(manager: SyncManager) {
    manager.loadLogo()
}
