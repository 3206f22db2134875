/*
 * Row callback for readDataSet that copies the row's id column into a caller-owned IntRef, so
 * insert can read the value once the query is done.
 */
package data.timecard;

import database.CursorRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class IdReader extends Lambda implements Function1 {
    final Ref.IntRef $pipeline;

    IdReader(Ref.IntRef pipeline) {
        super(1);
        this.$pipeline = pipeline;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CursorRow) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CursorRow cursorRow) {
        Intrinsics.checkNotNullParameter(cursorRow, "$this$readDataSet");
        // Each row overwrites the ref, so the last row read wins; with no rows the ref keeps its
        // prior value.
        this.$pipeline.element = cursorRow.getInt("id", 0);
    }
}
