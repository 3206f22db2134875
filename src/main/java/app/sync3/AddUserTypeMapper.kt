/*
 * Marks a parsed map as a user by writing Type = User into the caller's own map and returning that
 * same map.
 */
package app.sync3

import app.functions.OneArgFunction

object AddUserTypeMapper : OneArgFunction {
    override fun apply(obj: Any?): Any? = addUserType(obj as MutableMap<String, Any?>)

    fun addUserType(parsedFlag: MutableMap<String, Any?>): Map<String, Any?> {
        parsedFlag["Type"] = "User"
        return parsedFlag
    }
}
