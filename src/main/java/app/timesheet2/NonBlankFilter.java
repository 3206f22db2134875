/*
 * Singleton predicate the tag-error pipeline applies after dropping nulls, keeping only strings
 * with at least one non-whitespace character; the untyped invoke casts its argument to String
 * first.
 */
package app.timesheet2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class NonBlankFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final app.timesheet2.NonBlankFilter INSTANCE = new NonBlankFilter();

    NonBlankFilter() {
        super(1);
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return invoke((String) p1);
    }

    public final Boolean invoke(String it) {
        return !StringsKt.isBlank(it);
    }
}
