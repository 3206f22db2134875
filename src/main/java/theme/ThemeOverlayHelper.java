/*
 * Builds a Context for inflating a view with a Material theme overlay applied.
 * wrapContextWithStyle finds the overlay style from the view's attributes and default style and
 * wraps the context with it. It then reapplies any theme set on the view itself, so the view's own
 * theme takes precedence over the overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlayHelper {
    private static final int[] THEME_ATTRS = {16842752, R.attr.theme};
    private static final int[] WRAPPER_ATTRS = {R.attr.materialThemeOverlay};

    /**
     * Reads both theme attributes from the XML attribute set. The first is used when non-zero,
     * otherwise the second, and 0 means neither is set. The TypedArray is recycled before
     * returning.
     */
    private static int getThemeResourceId(Context context, AttributeSet attributeSet) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, 0);
        typedArrayObtainStyledAttributes.recycle();
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    /**
     * i and i2 are passed on as the default style attribute and the default style resource, so the
     * overlay can come from a style as well as from the XML.
     */
    private static int getWrapperStyleResourceId(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, WRAPPER_ATTRS, i, i2);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        typedArrayObtainStyledAttributes.recycle();
        return resourceId;
    }

    public static Context wrapContextWithStyle(Context context, AttributeSet attributeSet, int i, int i2) {
        int wrapperStyleResourceId = getWrapperStyleResourceId(context, attributeSet, i, i2);
        // Skipping when the context already wraps the same overlay avoids stacking identical
        // wrappers when views are nested.
        boolean z = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == wrapperStyleResourceId;
        if (wrapperStyleResourceId == 0 || z) {
            return context;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, wrapperStyleResourceId);
        int themeResourceId = getThemeResourceId(context, attributeSet);
        if (themeResourceId != 0) {
            // force true lets the view's theme override values the overlay set.
            contextThemeWrapper.getTheme().applyStyle(themeResourceId, true);
        }
        return contextThemeWrapper;
    }
}
