/*
 * Turns one cursor row with attachmentid, webid, id and entity columns into an
 * AttachmentDao.AttachmentReference. It resolves the entity text to an EntityType through the
 * companion lookup. getAttachmentReferencesFromEntities uses it on a union of envelope and receipt
 * rows.
 */
package app.core2;

import android.database.Cursor;

import app.forms.AttachmentDao;
import app.util.CursorUtils;

import com.oracle.openair.mobile.EntityType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AttachmentRowMapper extends Lambda implements Function1 {
    public static final AttachmentRowMapper INSTANCE = new AttachmentRowMapper();

    AttachmentRowMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return readAttachmentRef((Cursor) obj);
    }

    public final AttachmentDao.AttachmentReference readAttachmentRef(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
        // attachmentid gets 0 as its fallback argument. webid, id and entity are required, and a
        // null value in any of them fails the not-null checks that follow.
        int attachmentId = CursorUtils.getInt(cursor, "attachmentid", 0);
        Integer webIdOrNull = CursorUtils.getIntOrNull(cursor, "webid");
        Intrinsics.checkNotNull(webIdOrNull);
        int webId = webIdOrNull.intValue();
        Integer idOrNull = CursorUtils.getIntOrNull(cursor, "id");
        Intrinsics.checkNotNull(idOrNull);
        int id = idOrNull.intValue();
        EntityType.Companion companion = EntityType.Companion;
        String entity = CursorUtils.getStringOrNull(cursor, "entity");
        Intrinsics.checkNotNull(entity);
        // The lookup is called with only the entity text, so its second parameter keeps its
        // default.
        EntityType type = EntityType.Companion.findOrDefault$default(companion, entity, null, 2, null);
        return new AttachmentDao.AttachmentReference(attachmentId, webId, id, type);
    }
}
