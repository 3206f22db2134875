/*
 * Holds one style resource id constant, set in the static initializer.
 */
package app.resources;

public abstract class StyleIds {

    public static final int dialogStyleResId;

    static {
        dialogStyleResId = 2131820544;
    }
}
