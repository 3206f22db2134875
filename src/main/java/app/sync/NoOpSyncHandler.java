/*
 * SyncHandler that ignores the parsed entities and the log, does no work, and always reports
 * success.
 */
package app.sync;

import app.entity.xml.ParsedEntity;
import app.log.SyncLog;

import com.oracle.openair.mobile.EntityType;

import java.util.List;
import java.util.Map;

public final class NoOpSyncHandler implements SyncHandler {
    @Override
    public boolean sync(Map<EntityType, List<ParsedEntity>> data, SyncLog syncLogger) {
        return true;
    }
}
