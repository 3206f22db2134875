/*
 * Formats an int as its decimal text, for joinToString when web ids are listed in SQL.
 */
package app.core2;

import app.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdToStringMapper extends Lambda implements Function1 {

    public static final IdToStringMapper INSTANCE = new IdToStringMapper();

    IdToStringMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes any Number to an int first, so 42 becomes "42".
        return this.apply(((Number) p1).intValue());
    }

    public final CharSequence apply(int it) {
        return String.valueOf(it);
    }
}
