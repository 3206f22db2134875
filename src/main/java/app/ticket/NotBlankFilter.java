/*
 * Singleton predicate used in TicketSource.listSiblings to drop property texts that are empty or
 * whitespace only.
 */
package app.ticket;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class NotBlankFilter extends Lambda implements Function1 {
    public static final NotBlankFilter INSTANCE = new NotBlankFilter();

    NotBlankFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return this.isNotBlank((String) p1);
    }

    /**
     * Returns true when the text has at least one non-whitespace character; a null argument throws
     * before the check.
     */
    public final Boolean isNotBlank(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return !StringsKt.isBlank(it);
    }
}
