/*
 * Runs sync steps one after another: runSerial launches a coroutine with a fresh
 * ParallelSyncLauncher, waits for that launcher's jobs, and joins the coroutine before it returns,
 * so consecutive calls never overlap. The two launchers nest: serial steps open parallel groups,
 * and parallel tasks open serial chains. A block given to the constructor runs synchronously
 * there, under syncMutex.
 */
package sync

import android.util.Log
import app.notify.SyncController
import app.sync2.SyncStep
import app.di.ComponentRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import dates.DateFormats

class SerialSyncLauncher(
    private val scope: CoroutineScope,
    private val syncDelegate: SyncController,
    block: (suspend SerialSyncLauncher.() -> Unit)? = null
) {
    private var printTag: String = ""
    private val tagName: String = SerialSyncLauncher::class.java.simpleName
    /**
     * This is lateinit and is read in init when a block is given, so it must be assigned by then,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var syncMutex: Mutex

    private var sequence: Int = 0
    private var counter: Int = 0

    init {
        ComponentRegistry.instance()?.register(this)
        if (block != null) {
            try {
                // Runs the block under the sync mutex and blocks the caller until it has finished
                runBlocking(Dispatchers.IO) {
                    syncMutex.withLock {
                        val job = scope.launch {
                            if (canSync()) {
                                block()
                            }
                        }
                        job.join()
                    }
                }
            } catch (ex: InterruptedException) {
                // runBlocking throws this when the waiting thread is interrupted; the error is
                // only logged, and construction still completes.
                Log.e(
                    "SerialAsyncHelper",
                    "An InterruptedException occurred. It means, that we launched something and it was not finished (was interupted), most probably the caller was disposed.",
                    ex
                )
            }
        }
    }

    private fun canSync(): Boolean {
        return (scope.isActive && syncDelegate.hasPending())
    }

    suspend fun runSync(
        syncStep: SyncStep,
        block: (suspend (ParallelSyncLauncher) -> Unit),
    ) {
        runSyncChecked("", syncStep, block)
    }

    suspend fun runSyncChecked(
        tag: String,
        syncStep: SyncStep,
        block: (suspend (ParallelSyncLauncher) -> Unit),
    ) {
        // Steps that the controller does not contain are skipped entirely.
        if (syncDelegate.containsEntity(syncStep)) {
            runSerial(tag, block)
        }
    }

    suspend fun runSerial(tag: String, block: (suspend (ParallelSyncLauncher) -> Unit)) {
        if (!canSync()) return
        val index = ++counter
        // sequence is never changed, so the keys here are just 1, 2, 3 in call order.
        val key = (sequence * 10 + index)
        if (tag.isNotEmpty()) Log.d(tagName, "SYNCLOGSTART $key $printTag" + "Serial $tag")

        val start = DateFormats.currentDate()
        // Joining this coroutine makes runSerial suspend until the whole step is done, which keeps
        // the steps sequential.
        scope.launch {
            // The key is passed as depth, so serial key 2 gives nested parallel keys 21, 22 and so
            // on.
            val launcher = ParallelSyncLauncher(
                scope,
                syncDelegate,
                "$printTag",
                key
            )
            if (canSync())
                block(launcher)
            // This runs even when the block was skipped, and it makes the end log and the duration
            // include all parallel children.
            launcher.awaitJobs()
            val end = DateFormats.currentDate()
            if (tag.isNotEmpty()) Log.d(
                tagName,
                "SYNCLOGEND $key $start $end $printTag $tag duration (ms): ${end.time - start.time}"
            )
        }.join()
    }

    suspend fun runSerialUntagged(block: (suspend (ParallelSyncLauncher) -> Unit)) {
        runSerial("", block)
    }
}
