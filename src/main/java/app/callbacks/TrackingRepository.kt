/*
 * Persists usage tracking events in the Tracking table and queues a network-bound TrackingWorker
 * job after each save. EntityListener callbacks feed it. A click saves a single event. Edit,
 * update and remove time a measurement whose start instant is kept in the in-memory trackings map
 * under a mutex. Saves run on an IO coroutine scope and merge aggregatable events into the stored
 * row for the same metric type. Reads map rows back and skip unknown metric codes.
 */
package app.callbacks

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.coroutines.DispatcherProvider
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.core.worker.TrackingWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.model.AggregationType
import app.model.ValueType
import app.model.MinMaxMetrics
import app.model.Tracking
import app.model.TrackingValue
import app.model.UiEvent
import app.model.TrackingValuesKt
import com.oracle.openair.mobile.EntityType
import database.BaseRepository
import database.CursorRow
import app.query.Query

class TrackingRepository(
    dispatchers: DispatcherProvider,
) : BaseRepository(), EntityListener {
    // Start times of running min/max measurements, keyed by their start metric
    private val trackings = mutableMapOf<UiEvent, Instant>()
    /**
     * SupervisorJob keeps one failed save from cancelling the scope and the saves launched after
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)
    /**
     * Guards trackings; callers take it inside runBlocking, so a UI callback blocks its thread
     * until the lock is free.
     */
    private val mutex = Mutex()

    override fun onItemClick(metricType: UiEvent) {
        save(metricType.toEvent(TrackingValuesKt.intOne()))
    }

    /**
     * Removal ends the measurement and records its length in whole seconds; an update records
     * milliseconds (see updateMinMax).
     */
    override fun onItemRemoved(minMaxMetrics: MinMaxMetrics) {
        updateMinMax(minMaxMetrics, removeThis = true)
    }

    override fun onItemUpdated(minMaxMetrics: MinMaxMetrics) {
        updateMinMax(minMaxMetrics)
    }

    /**
     * Dropping the start means later updates or removals for this metric save nothing until
     * onItemEdit starts timing again.
     */
    override fun onItemSelected(minMetricType: UiEvent) {
        runBlocking {
            mutex.withLock {
                trackings.remove(minMetricType)
            }
        }
    }

    /**
     * Starts or restarts timing: a second edit overwrites the earlier start instant.
     */
    override fun onItemEdit(minMetricType: UiEvent) {
        val now = Clock.System.now()
        runBlocking {
            mutex.withLock {
                trackings[minMetricType] = now
            }
        }
    }

    /**
     * Deletes every stored row for the metric type, called directly rather than launched on scope.
     */
    override fun onDismiss(tracking: Tracking) {
        execute(
            Query.ParameterizedQuery(
                """
            DELETE FROM ${EntityType.tracking.baseName}
            WHERE metricType = :metricType
            """,
                mapOf(
                    "metricType" to tracking.metricType.code
                )
            )
        )
    }

    /**
     * Returns at once; the write and the worker enqueue happen later on the IO scope.
     */
    fun save(tracking: Tracking) = scheduleSave(tracking)

    private fun scheduleSave(s: Tracking) {
        scope.launch {
            // The write finishes before the enqueue, and the connected-network constraint makes
            // the job wait for connectivity.
            saveTracking(s)
            // The tracking worker sends the queue; a save during its run is sent by the run appended after it.
            WorkManager.getInstance(OpenAirApplication.appContext()).enqueueUniqueWork("Tracking One Time request",
                ExistingWorkPolicy.APPEND_OR_REPLACE, OneTimeWorkRequest.Builder(TrackingWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())
        }
    }

    /**
     * Read-modify-write outside the mutex: an aggregatable event with a stored row of the same
     * metric type is folded into that row, which is written back; otherwise the new event is
     * written as is.
     */
    private fun saveTracking(newTracking: Tracking) {
        val existing = findByMetricType(newTracking.metricType)
        if (existing != null && newTracking.isAggregatable) {
            existing.aggregate(newTracking)
            insertTracking(existing)
        } else {
            insertTracking(newTracking)
        }
    }

    /**
     * Example: edit at 10,000 ms and update at 12,500 ms saves 2500 to both v.min and v.max; a
     * removal at that moment saves 2, since integer division drops the fraction. With no recorded
     * start nothing is saved.
     */
    private fun updateMinMax(
        v: MinMaxMetrics,
        removeThis: Boolean = false,
    ) {
        val now = Clock.System.now()
        val firstTime = runBlocking { mutex.withLock { trackings[v.min] } }

        firstTime?.let { start ->
            val durationMillis = (now.toEpochMilliseconds() - start.toEpochMilliseconds()).toInt()
            val duration = if (removeThis) durationMillis / 1000 else durationMillis

            save(v.min.toEvent(TrackingValue.IntValue(duration)))
            save(v.max.toEvent(TrackingValue.IntValue(duration)))
            // Clearing the start makes each edit yield at most one saved duration pair.
            onItemSelected(v.min)
        }
    }

    /**
     * Returns null for an unknown metric code, which getItems filters out; a missing created or
     * updated timestamp falls back to the current time.
     */
    private fun mapRowToTracking(row: CursorRow): Tracking? {
        val metricType = UiEvent.Companion.findByCode(row.getInteger("metricType")) ?: return null
        val valueType = ValueType.lookup.fromCode(row.getInteger("valueType"))
        val aggregationType = AggregationType.lookup.fromCode(row.getInteger("aggregationType"))
        val value = TrackingValuesKt.parseValue(valueType, row.getString("value"))
        val now = Clock.System.now()

        return Tracking(
            metricType,
            valueType,
            aggregationType,
            value,
            row.getInstant("created") ?: now,
            row.getInstant("updated") ?: now
        )
    }

    /**
     * Yields the first row for the metric type mapped to a Tracking, or null when there is none.
     */
    fun findByMetricType(metricType: UiEvent): Tracking? {
        return queryFirst(
            Query.RawQuery(
                """
            SELECT metricType, valueType, aggregationType, value, created, updated
            FROM Tracking
            WHERE metricType = ${metricType.code}
            """
            )
        ) { row ->
            mapRowToTracking(row)
        }
    }

    /**
     * The value is stored as text via asString and read back by parseValue using the stored
     * valueType.
     */
    fun insertTracking(tracking: Tracking) {
        val serializedValue = tracking.value.asString()

        execute(
            Query.ParameterizedQuery(
                """
            INSERT OR REPLACE INTO Tracking (
                metricType,
                valueType,
                aggregationType,
                value,
                created,
                updated
            )
            VALUES (
                :metricType,
                :valueType,
                :aggregationType,
                :value,
                :created,
                :updated
            )
            """,
                mapOf(
                    "metricType" to tracking.metricType.code,
                    "valueType" to tracking.valueType.code,
                    "aggregationType" to tracking.aggregationType.code,
                    "value" to serializedValue,
                    "created" to tracking.created,
                    "updated" to tracking.updated
                )
            )
        )
    }

    /**
     * Returns every stored row except those whose metric code no longer maps to a UiEvent.
     */
    override fun getItems(): List<Tracking> {
        return readDataSet(
            Query.RawQuery(
                """
            SELECT metricType, valueType, aggregationType, value, created, updated
            FROM Tracking
            """
            )
        ) { row ->
            mapRowToTracking(row)
        }.filterNotNull()
    }
}
