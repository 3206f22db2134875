/*
 * Builds an "equal to" read of preferences, matched on group name and, when one is given, on name.
 */
package app.network.request

import app.network.request.ReadRequestBuilder.XmlAttribute
import com.oracle.openair.mobile.EntityType

class PreferencesRequestBuilder(logName: String) : XmlRequestBuilder(logName) {

    fun buildPreferencesRequest(groupName: String, name: String?): PreferencesRequestBuilder {
        // With a null name only group_name is matched; a non-null name adds a second key to the
        // match.
        val attributes = mutableMapOf("group_name" to groupName)
                .apply {
                    if(name != null) {
                        put("name", name)
                    }
                }

        return readEntity(EntityType.preference)
                .addAttribute(XmlAttribute.method, "equal to")
                .appendEntityWithAttributes(EntityType.preference, attributes)
                .build()
                .addReturnFields(false)
                .endRead().finish() as PreferencesRequestBuilder
    }
}
