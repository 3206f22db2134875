/*
 * Builds an ExpensePolicy from one ExpensePolicy row and takes the project id from the caller
 * instead of the cursor. Because each instance carries that id, a new one is made for every query.
 */
package app.core2;

import android.database.Cursor;

import java.util.Date;

import expense.ExpensePolicy;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExpensePolicyMapper extends Lambda implements Function1 {

    /**
     * Copied into every policy this mapper builds, whatever projectid the row holds.
     */
    final int projectId;

    ExpensePolicyMapper(int projectId) {
        super(1);
        this.projectId = projectId;
    }

    @Override
    public Object invoke(Object a) {
        return this.apply((Cursor) a);
    }

    public final ExpensePolicy apply(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        Integer value = CursorUtils.getIntOrNull(c, "id");
        // id, webid and updated must be present, and a null in any of them fails the not-null
        // check and stops the read. A null all_items_allowed only becomes false, and a null
        // description becomes an empty string.
        Intrinsics.checkNotNull(value);
        int id = value;
        value = CursorUtils.getIntOrNull(c, "webid");
        Intrinsics.checkNotNull(value);
        int webId = value;
        Boolean allowedValue = CursorUtils.getBooleanOrNull(c, "all_items_allowed");
        boolean allItemsAllowed;
        if (allowedValue != null) {
            allItemsAllowed = allowedValue;
        } else {
            allItemsAllowed = false;
        }

        Date updated = CursorUtils.getDateOrNull(c, "updated");
        Intrinsics.checkNotNull(updated);
        String description = CursorUtils.getStringOr(c, "description", "");
        return new ExpensePolicy(id, webId, this.projectId, description, allItemsAllowed, updated);
    }
}
