/*
 * Turns one ExpensePolicyItem row into an ExpensePolicyItem object, taking the policy id from its
 * constructor rather than from the cursor. ItemRepository.getRowsForPage builds one mapper per
 * call with the same id it filters on.
 */
package app.core2;

import android.database.Cursor;

import java.util.Date;

import app.expense.ExpensePolicyItem;
import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import app.util.CursorUtils;
import kotlin.jvm.internal.Intrinsics;

final class ExpensePolicyItemMapper extends LambdaBase implements OneArgFunction {
    /**
     * Copied into every mapped item. The query filters on expense_policyid equal to this value, so
     * it matches each row's own column.
     */
    final int expensePolicyId;

    ExpensePolicyItemMapper(int expensePolicyId) {
        super(1);
        this.expensePolicyId = expensePolicyId;
    }

    @Override
    public Object apply2(Object o) {
        return this.map((Cursor) o);
    }

    public final ExpensePolicyItem map(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        Integer id = CursorUtils.getIntOrNull(c, "id");
        Intrinsics.checkNotNull(id);
        int idInt = id.intValue();
        Integer webid = CursorUtils.getIntOrNull(c, "webid");
        Intrinsics.checkNotNull(webid);
        int webidInt = webid.intValue();
        int expensePolicyId = this.expensePolicyId;
        Integer itemId = CursorUtils.getIntOrNull(c, "itemid");
        Intrinsics.checkNotNull(itemId);
        int itemIdInt = itemId.intValue();
        Date updated = CursorUtils.getDate(c, "updated");
        Intrinsics.checkNotNull(updated);
        // Missing prices become 0.0, whereas a null id, webid, itemid or updated throws through
        // checkNotNull.
        double priceMax = CursorUtils.getDoubleOrDefault(c, "price_max", 0.0);
        double priceFixed = CursorUtils.getDoubleOrDefault(c, "price_fixed", 0.0);
        return new ExpensePolicyItem(idInt, webidInt, expensePolicyId, itemIdInt, updated, priceMax, priceFixed);
    }
}
