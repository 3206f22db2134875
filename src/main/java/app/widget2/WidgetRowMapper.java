/*
 * Turns one cursor row of the Widget table into a Widget for WidgetDaoImpl.getAll. type and
 * entityWebId must be non-null, or checkNotNull throws; type is mapped back through
 * EntityKind.Companion.fromOrdinal from the ordinal that insertAll writes. status uses
 * getIntOrDefault with 0, and position is not read because the query sets the order.
 */
package app.widget2;

import database.CursorRow;
import app.model.EntityKind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetRowMapper extends Lambda implements Function1 {
    public static final WidgetRowMapper INSTANCE = new WidgetRowMapper();

    WidgetRowMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return readWidget((CursorRow) obj);
    }

    public final Widget readWidget(CursorRow cursorRow) {
        Intrinsics.checkNotNullParameter(cursorRow, "$this$readDataSet");
        Integer typeValue = cursorRow.getIntOrNull("type");
        Intrinsics.checkNotNull(typeValue);
        int typeOrdinal = typeValue;
        EntityKind kind = EntityKind.Companion.fromOrdinal(typeOrdinal);
        Integer entityWebIdValue = cursorRow.getIntOrNull("entityWebId");
        Intrinsics.checkNotNull(entityWebIdValue);
        int entityWebId = entityWebIdValue;
        int status = cursorRow.getIntOrDefault("status", 0);
        return new Widget(kind, entityWebId, status);
    }
}
