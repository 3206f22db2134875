/*
 * Logs that the request was prepared, saves its XML body, then moves the log on to the Call step.
 */
package app.sync3

import app.log.SyncLog as RequestStore

class RequestPreparer(private val store: RequestStore) {
    fun prepareRequest(it: String) {
        store.log("BuildRequest", "Request Prepared with Auth")
        // The file name is built from the store name, so a store named Sync writes
        // Sync_Request.xml.
        store.save("${store.name}_Request.xml", it)
        store.step("Call")
    }
}
