/*
 * Paints soft shadow pieces onto a Canvas. drawCorner fills an arc with a radial gradient, and
 * drawEdge fills a rectangle with a vertical linear gradient. Both fade across three tints of one
 * shadow color, which setShadowColor creates at alpha 68, 20 and 0. The gradient color and
 * position arrays are static and rewritten by each draw call, so all instances share them. Both
 * draw methods change the RectF passed in, and each draws between save and restore under the given
 * transform.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
    /**
     * Edge stops [0, 0.5, 1], fixed in the static block.
     */
    private static final float[] edgePositions;
    private static final int[] edgeColors;
    /**
     * Entries 0 and 3 stay 0 and 1; drawCorner rewrites entries 1 and 2 for each corner.
     */
    private static final float[] cornerPositions;
    private static final int[] cornerColors;
    private final Path cornerPath;
    private Paint transparentPaint;
    private final Paint cornerShadowPaint;
    private final Paint edgeShadowPaint;
    /**
     * The start tint is also shadowPaint's color.
     */
    private int shadowStartColor;
    private int shadowMiddleColor;
    private int shadowEndColor;
    private final Paint shadowPaint = new Paint();

    public ShadowRenderer() {
        this(Color.BLACK);
    }

    public ShadowRenderer(int shadowColor) {
        this.cornerPath = new Path();
        this.transparentPaint = new Paint();
        // This call can come before the paints below exist because it touches only shadowPaint,
        // which its field initializer creates before this body runs.
        this.setShadowColor(shadowColor);
        this.transparentPaint.setColor(0);
        this.cornerShadowPaint = new Paint(4);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Copies the corner paint's flags and fill style.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }

    public void drawCorner(Canvas canvas, Matrix transform, RectF rect, int shadowRadius, float startAngle, float sweepAngle) {
        boolean negativeSweep;
        // With a negative sweep, colors run from end to start outward, no wedge path is built and
        // the rect is not grown, so the arc is drawn inside the given rect without clipping.
        if (sweepAngle < 0.0F) {
            negativeSweep = true;
        } else {
            negativeSweep = false;
        }

        Path path = this.cornerPath;
        if (negativeSweep) {
            int[] colors = cornerColors;
            colors[0] = 0;
            colors[1] = this.shadowEndColor;
            colors[2] = this.shadowMiddleColor;
            colors[3] = this.shadowStartColor;
        } else {
            // Builds a wedge from the center along the arc, then grows the rect outward by
            // shadowRadius on every side through a negative inset.
            path.rewind();
            path.moveTo(rect.centerX(), rect.centerY());
            path.arcTo(rect, startAngle, sweepAngle);
            path.close();
            float inset = (float)(-shadowRadius);
            rect.inset(inset, inset);
            int[] colors = cornerColors;
            colors[0] = 0;
            colors[1] = this.shadowStartColor;
            colors[2] = this.shadowMiddleColor;
            colors[3] = this.shadowEndColor;
        }

        // A zero or negative width returns without drawing, which also keeps the division below
        // from using a zero radius.
        float radius = rect.width() / (float)2;
        if (radius <= 0.0F) {
            return;
        } else {
            // Example: grown width 40 gives radius 20, and with shadowRadius 10 startRatio is 0.5.
            // The stops become [0, 0.5, 0.75, 1]: transparent at the center, start tint at half
            // radius, middle tint at 0.75, end tint at the rim.
            float startRatio = 1.0F - (float)shadowRadius / radius;
            float[] positions = cornerPositions;
            positions[1] = startRatio;
            positions[2] = startRatio + (1.0F - startRatio) / (float)2;
            Shader shader = new RadialGradient(rect.centerX(), rect.centerY(), radius, cornerColors, positions, Shader.TileMode.CLAMP);
            this.cornerShadowPaint.setShader(shader);
            canvas.save();
            canvas.concat(transform);
            // Scales y by height/width so the circular gradient matches the rect's shape; width 40
            // and height 20 give a factor of 0.5.
            canvas.scale(1.0F, rect.height() / rect.width());
            if (!negativeSweep) {
                // The difference clip keeps the shadow off the wedge of the original, ungrown
                // rect.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, this.transparentPaint);
            }

            canvas.drawArc(rect, startAngle, sweepAngle, true, this.cornerShadowPaint);
            canvas.restore();
        }
    }

    /**
     * Moves the rect's top up by shadowRadius and leaves its bottom where it was. Example: top 0,
     * bottom 10 and radius 4 give bottom 14, then the offset gives top -4 and bottom 10.
     */
    public void drawEdge(Canvas canvas, Matrix transform, RectF rect, int shadowRadius) {
        float bottom = rect.bottom + (float)shadowRadius;
        rect.bottom = bottom;
        rect.offset(0.0F, (float)(-shadowRadius));
        // From top to bottom the colors are end tint (alpha 0), middle, start tint (alpha 68), so
        // the shadow fades toward the top.
        int[] colors = edgeColors;
        colors[0] = this.shadowEndColor;
        colors[1] = this.shadowMiddleColor;
        colors[2] = this.shadowStartColor;
        float startX = rect.left;
        float startY = rect.top;
        float endX = rect.left;
        bottom = rect.bottom;
        // Equal start and end x make the gradient purely vertical.
        Shader shader = new LinearGradient(startX, startY, endX, bottom, colors, edgePositions, Shader.TileMode.CLAMP);
        this.edgeShadowPaint.setShader(shader);
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rect, this.edgeShadowPaint);
        canvas.restore();
    }

    public Paint getShadowPaint() {
        return this.shadowPaint;
    }

    public void setShadowColor(int cornerShadowColor) {
        // Keeps the color's RGB and replaces only its alpha, giving the three gradient tints.
        this.shadowStartColor = ColorUtils.setAlphaComponent(cornerShadowColor, 68);
        this.shadowMiddleColor = ColorUtils.setAlphaComponent(cornerShadowColor, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(cornerShadowColor, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }

    static {
        float[] positions = new float[3];
        positions[0] = 0.0F;
        positions[1] = 0.5F;
        positions[2] = 1.0F;
        edgePositions = positions;
        int[] colors = new int[3];
        edgeColors = colors;
        positions = new float[4];
        positions[0] = 0.0F;
        positions[1] = 0.0F;
        positions[2] = 0.5F;
        positions[3] = 1.0F;
        cornerPositions = positions;
        colors = new int[4];
        cornerColors = colors;
    }
}
