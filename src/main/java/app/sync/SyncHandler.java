/*
 * Contract for consuming parsed entities grouped by entity type with a log, returning a success
 * flag.
 */
package app.sync;

import app.entity.xml.ParsedEntity;
import app.log.SyncLog;

import com.oracle.openair.mobile.EntityType;

import java.util.List;
import java.util.Map;

public interface SyncHandler {
    boolean sync(Map<EntityType, List<ParsedEntity>> data, SyncLog syncLogger);
}
