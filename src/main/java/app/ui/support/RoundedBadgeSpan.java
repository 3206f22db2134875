/*
 * Draws a text range as a badge: a rounded rectangle in backgroundColor behind the text in
 * textColor, widened by horizontalPadding on each side.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedBadgeSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final float horizontalPadding;
    private final float cornerRadius;
    private final int textColor;

    public RoundedBadgeSpan(int backgroundColor, int textColor, float horizontalPadding, float cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.horizontalPadding = horizontalPadding;
        this.cornerRadius = cornerRadius;
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The right edge uses the same width formula as getSize, so the background fills exactly
        // the space reserved; for example, text 40 px wide with padding 8 at x 100 gives a right
        // edge of 156.
        float right = paint.measureText(text, start, end) + x + (this.horizontalPadding * 2);
        float bottomF = bottom;
        float topF = top;
        // The top starts a tenth of the line height down: with top 0 and bottom 50 the background
        // spans 5 to 50.
        RectF rectF = new RectF(x, topF + ((bottomF - topF) * 0.1f), right, bottomF);
        paint.setColor(this.backgroundColor);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The paint switches from the background color to textColor before the text is drawn,
        // inset from x by the left padding.
        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, x + this.horizontalPadding, y, paint);
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // Width is the text width plus padding on both sides; the cast truncates, so 40.6 plus 16
        // gives 56.
        return (int) (paint.measureText(text, start, end) + (this.horizontalPadding * 2));
    }
}
