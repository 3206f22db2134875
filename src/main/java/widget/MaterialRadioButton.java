/*
 * A radio button that reads styled attributes for an optional button tint and an optional flag for
 * tinting from theme colors. The constructor wraps the context through H2.a_2.c and then reads its
 * attributes from the wrapped context. The theme-color tint list is built lazily and cached in
 * themeColorsTint. onAttachedToWindow applies that tint only when the flag is set and no tint is
 * already present. setUseMaterialThemeColors can switch it on or off later.
 */
package widget;

import C2.c_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import app.resources.b_2;
import app.resources.k_2;
import app.resources.l_2;

public class MaterialRadioButton extends AppCompatRadioButton {
    private static final int DEF_STYLE_RES = k_2.t;

    /**
     * The four state sets cover every combination of two states, where a negative id means that
     * state is absent. Index i here pairs with colors[i] in getMaterialThemeColorsTintList, so the
     * two arrays must stay in the same order.
     */
    private static final int[][] COLOR_STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    private ColorStateList themeColorsTint;
    private boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, b_2.J);
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The superclass receives the wrapped context, so getContext below returns that wrapped
        // context and attributes are resolved against it.
        super(H2.a_2.c(context, attributeSet, defStyleAttr, DEF_STYLE_RES), attributeSet, defStyleAttr);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, l_2.h4, defStyleAttr, DEF_STYLE_RES);
        // A tint is set only when the attribute is present; otherwise the button keeps whatever
        // tint it already has.
        if (attributes.hasValue(l_2.i4)) {
            CompoundButtonCompat.setButtonTintList(this, c_2.a(themedContext, attributes, l_2.i4));
        }
        this.useMaterialThemeColors = attributes.getBoolean(l_2.j4, false);
        // The TypedArray is recycled only after both reads, since it cannot be used after recycle.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on the first call and reused on every later call.
        if (this.themeColorsTint == null) {
            int checkedColor = u2.a_2.d(this, b_2.j);
            int uncheckedColor = u2.a_2.d(this, b_2.m);
            int backgroundColor = u2.a_2.d(this, b_2.p);
            int[][] states = COLOR_STATES;
            int[] colors = new int[states.length];
            // colors[0] uses factor 1.0 with the checked color, colors[1] uses 0.54 with the
            // unchecked color, and both later entries use 0.38.
            colors[0] = u2.a_2.h(backgroundColor, checkedColor, 1.0f);
            colors[1] = u2.a_2.h(backgroundColor, uncheckedColor, 0.54f);
            colors[2] = u2.a_2.h(backgroundColor, uncheckedColor, 0.38f);
            colors[3] = u2.a_2.h(backgroundColor, uncheckedColor, 0.38f);
            this.themeColorsTint = new ColorStateList(states, colors);
        }
        return this.themeColorsTint;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint that is already set, such as one from the attribute read in the constructor,
        // takes priority over theme colors here.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing false clears the tint to null; it does not bring back a tint set earlier
            // from attributes.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
