/*
 * Records that a response arrived and moves the log from the Call step to XmlParse.
 */
package app.sync3

import app.log.SyncLog as RequestStore

class ResponseLogger(private val store: RequestStore) {
    fun logResponse() {
        store.log("Call", "Response Obtained")
        store.step("XmlParse")
    }
}
