/*
 * Builds a ParsedEntity from a command's index, element name, data and response.
 */
package app.entity.xml;

import app.model2.ApiError;

import java.util.Map;

public interface ParsedEntityFactory {
    ParsedEntity createEntity(int index, String elementName, Map<String, String> data, ApiError response);
}
