/*
 * Measures one text with one paint and direction, working out each result on first request and
 * caching it for later calls. Metrics from FormRestrictions.isBoring, using the direction
 * heuristic, feed the desired width. The longest-line width is computed separately from line-break
 * segments.
 */
package app.text.layout;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import kotlin.jvm.internal.Intrinsics;

public final class TextMeasure {
    private final CharSequence text;
    private final TextPaint paint;
    private final int textDirection;
    /**
     * NaN marks a width that has not been computed yet, since any real width, including 0, is a
     * valid cached value.
     */
    private float cachedDesiredWidth;
    private float cachedLongestLineWidth;
    private BoringLayout.Metrics cachedMetrics;
    /**
     * A separate flag is needed because the cached metrics may be null, so null cannot mark the
     * not-yet-computed state.
     */
    private boolean metricsComputed;

    public TextMeasure(CharSequence charSequence, TextPaint textPaint, int textDirection) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = textDirection;
        this.cachedDesiredWidth = Float.NaN;
        this.cachedLongestLineWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirectionHelper.toHeuristic(this.textDirection);
            FormRestrictions formRestrictions = FormRestrictions.INSTANCE;
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            this.cachedMetrics = formRestrictions.isBoring(charSequence, textPaint, heuristic);
            this.metricsComputed = true;
        }
        return this.cachedMetrics;
    }

    public final float getDesiredWidth() {
        float ceil;
        if (!Float.isNaN(this.cachedDesiredWidth)) {
            return this.cachedDesiredWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        Float f = null;
        if (metrics != null) {
            f = Float.valueOf((float) metrics.width);
        }
        // Without metrics, the width comes from Layout.getDesiredWidth over the whole text,
        // rounded up; for example 41.2 becomes 42.
        if (f == null) {
            CharSequence charSequence = this.text;
            ceil = (float) Math.ceil((double) Layout.getDesiredWidth(charSequence, 0, charSequence.length(), this.paint));
        } else {
            ceil = f.floatValue();
        }
        if (TextWidths.needsLetterSpacingPadding(ceil, this.text, this.paint)) {
            // Half a pixel is added when the width is nonzero and there is paint letter spacing or
            // a ScaleXSpan or LetterSpacingSpan, so 42 becomes 42.5.
            ceil += 0.5f;
        }
        this.cachedDesiredWidth = ceil;
        return ceil;
    }

    public final float getLongestLineWidth() {
        if (!Float.isNaN(this.cachedLongestLineWidth)) {
            return this.cachedLongestLineWidth;
        }
        float maxLineWidth = TextWidths.maxLineWidth(this.text, this.paint);
        this.cachedLongestLineWidth = maxLineWidth;
        return maxLineWidth;
    }
}
