/*
 * Handler that reads the Date and TimeZone strings from the first time entity in the results and
 * passes both to the callback.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType

internal class TimeDataCallback(
    private val callback: (String?, String?) -> Unit,
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(processor: EntityResults, sync: SyncHandler) {
        // Throws if the time results are null or empty, or if either field is missing or not a
        // string; in that case the callback never runs.
        val results = processor.getEntities(EntityType.time)!!
        val first = results.first()
        val date = first.data["Date"]!! as String
        val timeZone = first.data["TimeZone"]!! as String
        callback(date, timeZone)
    }
}
