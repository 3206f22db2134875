// Stands in for the minified R.attr class (app.resources.b_2) of the Material library code; each
// field is the real attribute id.
package app.resources;

import com.google.android.material.R;

public final class b_2 {
    public static final int j = R.attr.colorControlActivated;
    public static final int m = R.attr.colorOnSurface;
    public static final int p = R.attr.colorSurface;
    public static final int r = R.attr.elevationOverlayAccentColor;
    public static final int s = R.attr.elevationOverlayColor;
    public static final int t = R.attr.elevationOverlayEnabled;
    public static final int J = R.attr.radioButtonStyle;

    private b_2() {
    }
}
