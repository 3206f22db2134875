/*
 * Stateless helpers for measuring text and converting display units. They use a throwaway TextView
 * for truncation and the system display metrics for sizes.
 */
package ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextMeasurer {

    public static final TextMeasurer INSTANCE = new TextMeasurer();

    private TextMeasurer() {}

    /**
     * Lays the text out in a one-line TextView no wider than maxWidth pixels, ending with an
     * ellipsis, and returns the laid-out text instead of the input.
     */
    public String truncateText(
        Context context,
        String text,
        int textAppearance,
        int maxWidth
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        TextView textView = new TextView(context);

        textView.setTextAppearance(textAppearance);
        textView.setText(text);
        textView.setMaxWidth(maxWidth);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        // A spec of 0 is UNSPECIFIED, so only maxWidth limits the width; measuring builds the
        // layout that is read below.
        textView.measure(0, 0);

        return textView
            .getLayout()
            .getText()
            .toString();
    }

    public int getScreenWidth() {
        // Reads the system resources, so the value does not depend on any app context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int dpToPx(int dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // The cast truncates: 10 dp at density 2.75 gives 27.5, returned as 27.
        return (int) (dp * metrics.density);
    }
}
