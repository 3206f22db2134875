/*
 * Declares cache operations per entity type: listing cached items, evicting one by id and checking
 * whether an id is present.
 */
package app.core;

import com.oracle.openair.mobile.EntityType;

import java.util.List;

public interface EntityCache {
    public List listCached(EntityType entity);

    public void evict(EntityType entity, int id);

    public boolean contains(EntityType entity, int id);
}
