/*
 * Returns a copy of the parsed map with Type set to Company, so the caller's map is left
 * unchanged.
 */
package app.sync3

import app.functions.OneArgFunction

object AddCompanyTypeMapper : OneArgFunction {
    override fun apply(obj: Any?): Any? = addCompanyType(obj as Map<String, Any?>)

    fun addCompanyType(parsedFlag: Map<String, Any?>): Map<String, Any?> {
        val map = parsedFlag.toMutableMap()
        map["Type"] = "Company"
        return map
    }
}
