/*
 * Applies a StyledText's bold and italic flags to a TextView by mapping the (bold, italic) pair
 * onto one of four Typeface styles.
 */
package app.core3;

import android.graphics.Typeface;
import android.widget.TextView;

import app.model2.StyledText;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewBinder {

    public static final TextViewBinder INSTANCE = new TextViewBinder();

    private TextViewBinder() {
    }

    public final void applyTextStyle(final StyledText style, final TextView view) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(view, "view");
        final Typeface currentTypeface = view.getTypeface();

        // Each combination is compared by value against a new Pair, so exactly one branch runs
        // when both flags are non-null.
        final Pair pair = new Pair(
            style.isBold(),
            style.isItalic());

        if (Intrinsics.areEqual(pair, new Pair(
            true,
            false))) {

            view.setTypeface(currentTypeface, Typeface.BOLD);
        } else if (Intrinsics.areEqual(pair, new Pair(
            true,
            true))) {

            view.setTypeface(currentTypeface, Typeface.BOLD_ITALIC);
        } else if (Intrinsics.areEqual(pair, new Pair(
            false,
            false))) {

            // A null typeface makes TextView fall back to the default family, so the plain style
            // drops any custom font, while the other three branches keep currentTypeface.
            view.setTypeface(null, Typeface.NORMAL);
        } else if (Intrinsics.areEqual(pair, new Pair(
            false,
            true))) {
            view.setTypeface(currentTypeface, Typeface.ITALIC);
        }
    }
}
