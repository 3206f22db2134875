// Stands in for the minified R.styleable class (app.resources.l_2) of the Material library code;
// each field is the real styleable (array or index).
package app.resources;

import com.google.android.material.R;

public final class l_2 {
    public static final int[] h4 = R.styleable.MaterialRadioButton;
    public static final int i4 = R.styleable.MaterialRadioButton_buttonTint;
    public static final int j4 = R.styleable.MaterialRadioButton_useMaterialThemeColors;

    private l_2() {
    }
}
