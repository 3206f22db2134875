/*
 * Converts one SynchronizationError cursor row into a SubmitRequest and is shared through the
 * static rowMapper. Missing or empty columns fall back to defaults, so one bad row still yields an
 * object.
 */
package app.core2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.model.SubmitRequest;
import app.model2.ActionType;
import app.util.CursorUtils;

import com.oracle.openair.mobile.EntityType;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SynchronizationErrorRowMapper extends Lambda<SubmitRequest> implements
   Function1<Cursor, SubmitRequest> {

    public static final SynchronizationErrorRowMapper rowMapper = new SynchronizationErrorRowMapper();

    SynchronizationErrorRowMapper() {
        super(1);
    }

    /**
     * Defaults apply per column: an empty entity type goes through findOrDefault, ids and codes
     * become 0, the message becomes null, and created becomes the epoch. The selected id column is
     * not read.
     */
    public SubmitRequest mapRow(@NonNull Cursor it) {
        EntityType entityType = EntityType.Companion.findOrDefault$default(EntityType.Companion,
           CursorUtils.getString(it, "entityType", ""), null, 2, null);
        int entityId = CursorUtils.getInt(it, "entityId", 0);
        int errorCode = CursorUtils.getInt(it, "errorCode", 0);
        String errorMessage = CursorUtils.getNullableString(it, "errorMessage");
        // Operation code 0 goes through ActionType.lookup.fromCode like any stored value.
        ActionType operationCode = ActionType.lookup.fromCode(
           CursorUtils.getInt(it, "operationCode", 0));
        Date created = CursorUtils.getDate(it, "created", new Date(0));
        return new SubmitRequest(
           entityType,
           entityId,
           errorCode,
           errorMessage,
           operationCode,
           created
        );
    }

    @Override
    public SubmitRequest invoke(Cursor cursor) {
        return mapRow(cursor);
    }
}
