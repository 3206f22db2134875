/*
 * Tests whether a Spanned holds spans of one class, over the whole text or part of it, by way of
 * nextSpanTransition.
 */
package app.text.layout;

import android.text.Spanned;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpanUtils {
    public static final boolean hasSpanOfType(Spanned spanned, Class<?> cls) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        Intrinsics.checkNotNullParameter(cls, "clazz");
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static final boolean hasSpanInRange(Spanned spanned, Class<?> cls, int start, int end) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        Intrinsics.checkNotNullParameter(cls, "clazz");
        // Searching from start - 1 lets a span that begins exactly at start count: with range 3..8
        // and a span from 3, the call returns 3, not 8, so the result is true.
        return spanned.nextSpanTransition(start - 1, end, cls) != end;
    }
}
