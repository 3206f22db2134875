/*
 * Queries and writes for entities keyed by EntityType: lookups by id list, full listings,
 * replacement of a type's rows, saving a submit request, and building a paged Query.
 */
package app.forms;

import com.oracle.openair.mobile.EntityType;

import java.util.List;

import app.model.SubmitRequest;
import app.query.Query;

public interface EntityQueries {
    void saveItem(SubmitRequest request);

    List findEntities(EntityType type, List ids);

    Query buildQuery(EntityType type, int offset, int limit, String filter, int id);

    List getEntityList(EntityType type);

    List queryByIds(EntityType type, List ids);

    void replaceEntities(EntityType type, List entities);

    List getAllEntities(EntityType type);
}
