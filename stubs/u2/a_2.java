// Stands in for com.google.android.material.color.MaterialColors under its minified name u2.a_2;
// b = getColor(Context, int, int), d = getColor(View, int), g = layer(int, int),
// h = layer(int, int, float).
package u2;

import android.content.Context;
import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    public static int d(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int g(int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor);
    }

    public static int h(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
