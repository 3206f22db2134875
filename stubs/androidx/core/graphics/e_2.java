// Stands in for androidx.core.graphics.ColorUtils under its minified name; j = setAlphaComponent.
package androidx.core.graphics;

public final class e_2 {
    private e_2() {
    }

    public static int j(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
