/*
 * Formatter passed to joinToString in insert, turning each boxed time entry into its decimal text,
 * so 42 becomes "42" and -5 becomes "-5".
 */
package data.timecard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InsertEntryFormatter extends Lambda implements Function1 {
    public static final InsertEntryFormatter INSTANCE = new InsertEntryFormatter();

    InsertEntryFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final CharSequence invoke(int i) {
        return String.valueOf(i);
    }
}
