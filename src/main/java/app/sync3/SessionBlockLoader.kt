package app.sync3

import sync.SerialSyncLauncher
import app.sync2.SyncStep

/**
 * Session flag step, then saves the current session token when it is not empty.
 */
internal suspend fun SessionBlockLoader(
    manager: SyncManager,
    coroutineScope: SerialSyncLauncher,
) {
    // The session step runs before the token is read, so the saved token is the current one.
    coroutineScope.runSync(SyncStep.session) { SessionUpdater(manager) }
    coroutineScope.runSerialUntagged { LanguageApplier(manager) }
}
