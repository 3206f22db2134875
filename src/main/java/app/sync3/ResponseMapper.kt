/*
 * Holds a map transform function and applies it to each map passed to applyMap.
 */
package app.sync3

class ResponseMapper(private val mapper: (Map<*, *>) -> Map<*, *>) {
    fun applyMap(it: Map<*, *>): Map<*, *> = mapper(it)
}
