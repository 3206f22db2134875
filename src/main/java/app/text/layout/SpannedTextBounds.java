/*
 * Measures the pixel bounds of a text range. When metric-affecting spans touch the range, the text
 * is split at span transitions and each run is measured with a copy of the paint updated by that
 * run's spans. The run boxes are then joined side by side. Otherwise the whole range is measured
 * in one call with the given paint.
 */
package app.text.layout;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpannedTextBounds {
    /**
     * Places runs end to end: right grows by each run's width while top and bottom widen to cover
     * it, so runs 10 and 15 wide give right 25. The box starts at all zeros, so left stays 0.
     */
    private static final void unionBounds(Rect rect, Rect runBounds) {
        rect.right = runBounds.width() + rect.right;
        rect.top = Math.min(rect.top, runBounds.top);
        rect.bottom = Math.max(rect.bottom, runBounds.bottom);
    }

    private static final void measureTextBounds(Paint paint, CharSequence charSequence, int start, int end, Rect rect) {
        TextBoundsHelper.getTextBounds(paint, charSequence, start, end, rect);
    }

    public static final Rect getSpannedTextBounds(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        Intrinsics.checkNotNullParameter(textPaint, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            if (SpanUtils.hasSpanInRange(spanned, MetricAffectingSpan.class, start, end)) {
                Rect rect = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int position = start;
                while (position < end) {
                    int nextSpanTransition = spanned.nextSpanTransition(position, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] metricAffectingSpanArr = spanned.getSpans(position, nextSpanTransition, MetricAffectingSpan.class);
                    // The paint is reset from the base paint for every run, so one run's span
                    // changes never carry into the next.
                    runPaint.set(textPaint);
                    Intrinsics.checkNotNullExpressionValue(metricAffectingSpanArr, "spans");
                    int length = metricAffectingSpanArr.length;
                    int index = 0;
                    while (index < length) {
                        MetricAffectingSpan metricAffectingSpan = metricAffectingSpanArr[index];
                        index++;
                        // Zero-length spans are skipped and do not change the run's paint.
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                            metricAffectingSpan.updateMeasureState(runPaint);
                        }
                    }
                    measureTextBounds(runPaint, charSequence, position, nextSpanTransition, runBounds);
                    unionBounds(rect, runBounds);
                    // Moving to the transition point ends the loop once it reaches end, because
                    // nextSpanTransition never returns a value past its limit.
                    position = nextSpanTransition;
                }
                return rect;
            }
        }
        return getPlainTextBounds(textPaint, charSequence, start, end);
    }

    public static final Rect getPlainTextBounds(Paint paint, CharSequence charSequence, int start, int end) {
        Intrinsics.checkNotNullParameter(paint, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Rect rect = new Rect();
        measureTextBounds(paint, charSequence, start, end, rect);
        return rect;
    }
}
