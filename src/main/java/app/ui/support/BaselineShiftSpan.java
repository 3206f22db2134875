/*
 * A text span that moves its characters up or down by adding a share of the font's ascent to the
 * paint's baseline shift.
 */
package app.ui.support;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

// Shifts the baseline by a fraction of the font ascent.
public final class BaselineShiftSpan extends MetricAffectingSpan {

    private float factor;

    /**
     * Paint.ascent() is negative, so a positive factor raises the text and a negative factor
     * lowers it.
     */
    public BaselineShiftSpan(float factor) {
        this.factor = factor;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Example: with an ascent of -20 and a factor of 0.5 this adds -10; the cast truncates
        // toward zero, and += keeps any shift already applied by other spans.
        paint.baselineShift += (int) (paint.ascent() * this.factor);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The same shift is applied when measuring, so layout reserves room for the text where it
        // is drawn.
        paint.baselineShift += (int) (paint.ascent() * this.factor);
    }
}
