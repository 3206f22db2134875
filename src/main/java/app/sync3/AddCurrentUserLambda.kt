/*
 * Marks a parsed user map as current user and returns it.
 */
package app.sync3

internal object AddCurrentUserLambda {
    fun addCurrentUser(parsedUser: MutableMap<String, Any>) = parsedUser.apply { put("current_user", "1") }
}
