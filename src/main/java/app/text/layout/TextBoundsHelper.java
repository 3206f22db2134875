/*
 * Thin static wrapper that null-checks its arguments and writes the bounds of a text range, as
 * measured by the given paint, into the caller's Rect.
 */
package app.text.layout;

import android.graphics.Paint;
import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

final class TextBoundsHelper {
    public static final TextBoundsHelper INSTANCE = new TextBoundsHelper();

    private TextBoundsHelper() {
    }

    public static final void getTextBounds(Paint paint, CharSequence charSequence, int start, int end, Rect rect) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(rect, "rect");
        // The caller's Rect is overwritten, not merged with what it held.
        paint.getTextBounds(charSequence, start, end, rect);
    }
}
