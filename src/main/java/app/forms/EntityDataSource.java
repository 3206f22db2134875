/*
 * Contract for the local entity cache used by sync. It reads, stores, replaces, pages and filters
 * entities by EntityType, keeps string key/value pairs, tracks online and running state, and
 * returns a current, last-modified and last-sync Date.
 */
package app.forms;

import com.oracle.openair.mobile.EntityType;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.model.EntityCode;
import app.model2.LoginData;
import app.model2.StatusFlag;

public interface EntityDataSource {
    boolean canSync(StatusFlag flag);

    boolean isSyncable(StatusFlag flag);

    Date getCurrentDate();

    boolean hasData();

    boolean isCached(int id);

    List mapEntities(List entities, EntityType type);

    void storeEntities(EntityType type, List entities);

    void setOnline(boolean online);

    /** True while a synchronization is in progress. */
    boolean isRunning();

    List getEntitiesOfType(EntityType type);

    void putValue(String key, String value, EntityCode code);

    void replaceAll(EntityType type, List oldEntities, List newEntities);

    boolean isOnline();

    void putPair(String key, String value);

    void clearAll();

    Date getLastModified();

    void setPair(String key, String value);

    List getEntitiesBy(EntityType type, List values);

    boolean hasEntity(EntityType type, int id);

    /**
     * Offset and limit are boxed Integers, so either may be null.
     */
    List queryPage(EntityType type, Map filters, Integer offset, Integer limit);

    LoginData transformRequest(LoginData request);

    Date getDate(EntityType type, int first, int second);

    Date getLastSyncDate();

    Date parseDate(String value);

    void updateValue(String key, String value);

    List getEntitiesByIds(EntityType type, List ids);

    List filterEntities(EntityType type, List entities, boolean flag);

    Date getDateFor(EntityCode code);

    List loadEntities(EntityType type, List ids);
}
