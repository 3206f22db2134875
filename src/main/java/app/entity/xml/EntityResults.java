/*
 * Read side of a parse result: parsed entities grouped by EntityType, and the ApiError responses
 * attached to their request commands.
 */
package app.entity.xml;

import com.oracle.openair.mobile.EntityType;

import app.model2.ApiError;

import java.util.List;
import java.util.Map;

public interface EntityResults {
    boolean hasResponseWithIndex(int index);

    List<ParsedEntity> getEntities(EntityType entityType);

    ApiError getLastResponse();

    Map<EntityType, List<ParsedEntity>> getParsedEntities();

    List<ApiError> getResponses(EntityType entityType);
}
