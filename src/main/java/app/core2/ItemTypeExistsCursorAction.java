/*
 * Row action for ItemRepository.hasPendingChanges that ignores row contents and returns Unit per
 * row. Only the emptiness of the result list tells whether a matching item exists.
 */
package app.core2;

import android.database.Cursor;

import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ItemTypeExistsCursorAction extends LambdaBase implements OneArgFunction {
    public static final ItemTypeExistsCursorAction INSTANCE = new ItemTypeExistsCursorAction();

    ItemTypeExistsCursorAction() {
        super(1);
    }

    @Override
    public Object apply2(Object o) {
        this.consume((Cursor) o);
        return Unit.INSTANCE;
    }

    public final void consume(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
