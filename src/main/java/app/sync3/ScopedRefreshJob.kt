/*
 * Runs two untagged serial steps in order: an envelope retry built from the constructor's flags
 * and index, then a flush of the envelope log.
 */
package app.sync3

import sync.SerialSyncLauncher as SyncScope

class ScopedRefreshJob(
    private val flag: Boolean,
    private val manager: SyncManager,
    private val index: Int,
    private val flag2: Boolean
) {
    suspend fun runSuspend(scope: SyncScope) {
        scope.runSerialUntagged(EnvelopeRetryTwoContinuation(flag, manager, index, flag2))
        scope.runSerialUntagged(FlushEnvelopeLogTwoContinuation())
    }
}
