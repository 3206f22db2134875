/*
 * Kotlin one-argument function object that maps a Query to its SQL text; SqlSyncHandler passes its
 * single INSTANCE to joinToString when logging the post-sync delete statements.
 */
package app.sync;

import app.query.Query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SqlPostStatementTextSelector extends Lambda implements Function1 {
    public static final SqlPostStatementTextSelector INSTANCE = new SqlPostStatementTextSelector();

    SqlPostStatementTextSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast unchecked, so a non-Query value throws ClassCastException.
        return getText((Query) o);
    }

    public final CharSequence getText(Query it) {
        Intrinsics.checkNotNullParameter(it, "sql");
        return it.getSql();
    }
}
