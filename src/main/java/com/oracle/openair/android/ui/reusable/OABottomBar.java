/*
 * Bottom app bar that paints a thin vertical rule next to its navigation icon. The constructor
 * takes the rule's color from a resource. draw adds the rule on top of the normal bar rendering
 * only while a navigation icon is set. setDefaultNavigationIcon adds or removes that icon, so it
 * also turns the rule on or off.
 */
package com.oracle.openair.android.ui.reusable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import app.ui.ext.ResourceUtilsKt;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.oracle.openair.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom bar for the app.
 */
public final class OABottomBar extends BottomAppBar {
    /**
     * Only the color is set; the default stroke width of 0 draws a one-pixel hairline.
     */
    private final Paint paint;

    public OABottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Paint paint = new Paint();
        paint.setColor(getContext().getColor(R.color.activeDark_10));
        this.paint = paint;
    }

    @Override

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        // Drawn after super.draw so the rule sits above the bar; x is 56 dp converted to pixels,
        // and the rule runs from 0 to the full height.
        if (getNavigationIcon() != null) {
            float pxToDp = ResourceUtilsKt.dpToPx(56);
            canvas.drawLine(pxToDp, 0.0f, pxToDp, getHeight(), this.paint);
        }
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final void setDefaultNavigationIcon(boolean activated) {
        if (activated) {
            DrawerArrowDrawable arrowDrawable = new DrawerArrowDrawable(getContext());
            arrowDrawable.setColor(getContext().getColor(R.color.activeDark));
            // The arrow drawable, tinted activeDark, becomes the icon, which also makes draw paint
            // the rule.
            setNavigationIcon(arrowDrawable.getCurrent());
            return;
        }
        // Clearing the icon also stops draw from painting the rule.
        setNavigationIcon(null);
    }
}
