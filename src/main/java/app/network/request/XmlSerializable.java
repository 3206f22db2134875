/*
 * Supplies local and web ids plus properties for XML.
 */
package app.network.request;

import java.util.Map;

public interface XmlSerializable {
    Integer getLocalDbId();

    Integer getWebId();

    Map<String, String> toXmlProperties();
}
