/*
 * Draw-with-content callback that strokes a dashed rounded rectangle inside the bounds of the
 * element it decorates. It keeps the stroke width, corner radius, colour, dash length and gap
 * length given when DashedBorderKt builds the modifier. Each dimension passes through the scope's
 * k0 before it is drawn on the scope's canvas. Compose calls it through invoke with a
 * ContentDrawScope.
 */
package ui.util;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.PaintingStyle;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DashedBorderDrawer extends Lambda implements Function1 {
    final float strokeWidth;
    final float cornerRadius;
    final long color;
    final float dashLength;
    final float gapLength;

    /**
     * Argument order is stroke width, corner radius, colour, dash, gap, which differs from
     * dashedBorder's parameter order; callers must follow this one.
     */
    DashedBorderDrawer(final float $strokeWidth, final float $cornerRadius, final long $color, final float
                       $dashLength, final float $gapLength) {
        super(1);
        this.strokeWidth = $strokeWidth;
        this.cornerRadius = $cornerRadius;
        this.color = $color;
        this.dashLength = $dashLength;
        this.gapLength = $gapLength;
    }

    @Override
    public Object invoke(Object scope) {
        this.drawWithContent((ContentDrawScope) scope);
        return Unit.INSTANCE;
    }

    public final void drawWithContent(final ContentDrawScope $this$onDrawWithContent) {
        Intrinsics.checkNotNullParameter($this$onDrawWithContent, "$this$onDrawWithContent");
        $this$onDrawWithContent.O0();
        final float strokeWidthPx = $this$onDrawWithContent.k0(this.strokeWidth);
        final float cornerRadiusPx = $this$onDrawWithContent.k0(this.cornerRadius);
        final long color = this.color;
        final float dashLengthPx = $this$onDrawWithContent.k0(this.dashLength);
        final float gapLengthPx = $this$onDrawWithContent.k0(this.gapLength);
        final Canvas canvas = $this$onDrawWithContent.o0().c();
        final Paint paint = Z.i_2.a();
        paint.v(strokeWidthPx);
        paint.t(color);
        paint.s(PaintingStyle.Companion.b());
        // The interval array alternates on and off lengths, so each dash of dashLengthPx is
        // followed by a gap of gapLengthPx, starting at phase 0.
        paint.setPathEffect(PathEffect.Companion.dashPathEffect(new float[]{dashLengthPx, gapLengthPx}, 0.0F));
        // A stroke is centred on its path, so moving every edge in by half its width keeps the
        // whole line inside the bounds: a width of 4 after k0 gives halfStroke 2, and the outer
        // half of the stroke then ends exactly at the edge.
        final float halfStroke = $this$onDrawWithContent.k0(this.strokeWidth) / 2;
        canvas.drawRoundRect(halfStroke,
            halfStroke,
            Size.i($this$onDrawWithContent.e()) - halfStroke,
            Size.g($this$onDrawWithContent.e()) - halfStroke,
            cornerRadiusPx,
            cornerRadiusPx,
            paint);
    }
}
