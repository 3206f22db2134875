// Stands in for the minified R.style class (app.resources.k_2) of the Material library code; each
// field is the real style id.
package app.resources;

import com.google.android.material.R;

public final class k_2 {
    public static final int t = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

    private k_2() {
    }
}
