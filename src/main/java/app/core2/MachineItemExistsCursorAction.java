/*
 * Row action for ItemRepository.isItemSelected. Each row becomes Unit and the cursor is not read,
 * so the caller checks only whether the returned list is empty.
 */
package app.core2;

import android.database.Cursor;

import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class MachineItemExistsCursorAction extends LambdaBase implements OneArgFunction {
    public static final MachineItemExistsCursorAction INSTANCE = new MachineItemExistsCursorAction();

    MachineItemExistsCursorAction() {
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
