/*
 * Sets waiting to 1 on the given envelope map in place and returns that map.
 */
package app.sync3

internal fun addWaiting(parsedEnvelope: MutableMap<String, String?>): MutableMap<String, String?> {
    parsedEnvelope["waiting"] = "1"
    return parsedEnvelope
}
