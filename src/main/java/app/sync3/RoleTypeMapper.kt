/*
 * Marks an entity map in place with Type set to Role and returns that same map.
 */
package app.sync3

internal fun MutableMap<String, String?>.setRoleType(): MutableMap<String, String?> =
    apply { put("Type", "Role") }
