/*
 * Returns a copy of the envelope map with waiting set to 1, leaving the input map unchanged.
 */
package app.sync3

internal fun copyWithWaiting(parsedEnvelope: Map<String, String?>): Map<String, String?> {
    val map = parsedEnvelope.toMutableMap()
    map["waiting"] = "1"
    return map
}
