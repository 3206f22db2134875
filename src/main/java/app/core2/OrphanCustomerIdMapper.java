/*
 * Maps a row to the integer in its first column, for customer ids that projects reference but the
 * local Customer table lacks.
 */
package app.core2;

import android.database.Cursor;

import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrphanCustomerIdMapper extends Lambda implements Function1 {

    public static final OrphanCustomerIdMapper INSTANCE = new OrphanCustomerIdMapper();

    OrphanCustomerIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final Integer apply(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "$this$readDataSet");
        // Read by position, so customerid must be the first selected column.
        return cursor.getInt(0);
    }
}
