/*
 * Builds an app.model2.Item from one row of the item table, used by ItemRepository.getItem through
 * the shared INSTANCE. id and webid are required and throw when null. Text columns fall back to an
 * empty string, cost falls back to 0.0, and the three flags fall back to false.
 */
package app.core2;

import android.database.Cursor;

import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import app.util.CursorUtils;
import kotlin.jvm.internal.Intrinsics;

final class ItemMapper extends LambdaBase implements OneArgFunction {
    public static final ItemMapper INSTANCE = new ItemMapper();

    ItemMapper() {
        super(1);
    }

    @Override
    public Object apply2(Object o) {
        return this.map((Cursor) o);
    }

    public final app.model2.Item map(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        Integer id = CursorUtils.getIntOrNull(cursor, "id");
        Intrinsics.checkNotNull(id);
        int idInt = id.intValue();
        Integer webId = CursorUtils.getIntOrNull(cursor, "webid");
        Intrinsics.checkNotNull(webId);
        int webIdInt = webId.intValue();
        double cost = CursorUtils.getDoubleOrDefault(cursor, "cost", 0.0);
        String name = CursorUtils.getStringOrDefault(cursor, "name", "");
        String currency = CursorUtils.getStringOrDefault(cursor, "currency", "");
        String unitm = CursorUtils.getStringOrDefault(cursor, "unitm", "");
        Boolean costIsFixed = CursorUtils.getBooleanOrNull(cursor, "cost_is_fixed");
        // A null cost_is_fixed reads as false; active and te_include below follow the same
        // pattern.
        boolean costIsFixedBoolean = false;
        if (costIsFixed != null) {
            costIsFixedBoolean = costIsFixed.booleanValue();
        }

        String type = CursorUtils.getStringOrDefault(cursor, "type", "");
        Boolean active = CursorUtils.getBooleanOrNull(cursor, "active");
        boolean activeBoolean = false;
        if (active != null) {
            activeBoolean = active.booleanValue();
        }

        Boolean teInclude = CursorUtils.getBooleanOrNull(cursor, "te_include");
        boolean teIncludeBoolean = false;
        if (teInclude != null) {
            teIncludeBoolean = teInclude.booleanValue();
        }

        // The argument order differs from the read order: name comes before cost, and currency
        // comes after costIsFixedBoolean, so any reordering must follow the Item constructor.
        return new app.model2.Item(idInt, webIdInt, name, cost, costIsFixedBoolean, currency, unitm, type, activeBoolean, teIncludeBoolean);
    }
}
