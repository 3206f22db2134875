/*
 * Starts sync blocks as concurrent coroutines in a shared scope, each with a fresh
 * SerialSyncLauncher, and keeps their jobs so awaitJobs can wait for all of them. A launch happens
 * only while the scope is active and the SyncController still has pending work. runChunked splits
 * a list into chunks and groups them so that each coroutine handles several chunks in order.
 */
package sync

import android.util.Log
import app.notify.SyncController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import dates.DateFormats
import java.util.Collections

class ParallelSyncLauncher(
    private val scope: CoroutineScope,
    private val syncDelegate: SyncController,
    private val printTab: String,
    private val depth: Int
) {
    private val tag: String = ParallelSyncLauncher::class.java.simpleName

    /**
     * Synchronized so that concurrent launches cannot corrupt the list that awaitJobs later joins.
     */
    private val jobs: MutableList<Job> =
        Collections.synchronizedList<Job>(mutableListOf<Job>())

    private var launchCount: Int = 0

    private fun canSync(): Boolean {
        return (scope.isActive && syncDelegate.hasPending())
    }

    suspend fun launchParallel(tag: String, block: (suspend (SerialSyncLauncher) -> Unit)) {
        if (!canSync()) return
        val index = ++launchCount
        // The log key joins depth and launch number: depth 3 on its second launch gives 32.
        val key = (depth * 10 + index)
        if (tag.isNotEmpty()) Log.d(this.tag, "SYNCLOGSTART $key ${printTab}Parallel $tag")
        val launcher = SerialSyncLauncher(scope, syncDelegate)
        val job = scope.launch {
            // Checked again because the coroutine may start after the pending work or the scope
            // has ended.
            if (!canSync()) return@launch
            val start = DateFormats.currentDate()
            block(launcher)
            val end = DateFormats.currentDate()
            if (tag.isNotEmpty()) Log.d(
                this@ParallelSyncLauncher.tag,
                "SYNCLOGEND $key $start $end ${printTab} $tag duration (ms): ${end.time - start.time}"
            )
        }
        jobs.add(job)
    }

    suspend fun runParallel(block: (suspend (SerialSyncLauncher) -> Unit)) {
        launchParallel("", block)
    }

    class IndexedChunk<T>(val index: Int, val items: List<T>)

    suspend fun <T> runChunkedWithTag(
        tag: String,
        items: List<T>,
        blockItemCount: Int,
        blockSize: Int,
        block: suspend (SerialSyncLauncher, Int, List<T>) -> Unit
    ) {
        if (!canSync() || items.isEmpty()) return

        val chunks = items.chunked(blockItemCount).mapIndexed { index, list -> IndexedChunk(index, list) }
        // Groups the chunks so that roughly blockSize parallel launches are made
        val blockSize = maxOf(chunks.size / blockSize, 1)

        /**
         * With 100 items and blockItemCount 10 there are 10 chunks; blockSize 3 gives groups of
         * 10/3 = 3, so four launches run 3, 3, 3 and 1 chunks.
         */
        chunks.chunked(blockSize)
            .forEach { chunkBlock ->
                launchParallel(tag) { launcher ->
                    chunkBlock.forEach {
                        // The index is the chunk's position in the whole list, not its position
                        // within the group.
                        block(launcher, it.index, it.items)
                    }
                }
            }
    }

    suspend fun <T> runChunked(
        items: List<T>,
        blockItemCount: Int,
        blockSize: Int,
        block: suspend (SerialSyncLauncher, Int, List<T>) -> Unit
    ) {
        runChunkedWithTag("", items, blockItemCount, blockSize, block)
    }

    suspend fun awaitJobs() {
        // If the scope is inactive, this returns at once without waiting.
        if (scope.isActive) {
            jobs.joinAll()
        }
    }
}
