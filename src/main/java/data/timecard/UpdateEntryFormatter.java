/*
 * Formatter passed to joinToString in update, writing each boxed entry as decimal text; a
 * non-Number argument fails the cast with ClassCastException.
 */
package data.timecard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UpdateEntryFormatter extends Lambda implements Function1 {
    public static final UpdateEntryFormatter INSTANCE = new UpdateEntryFormatter();

    UpdateEntryFormatter() {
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
