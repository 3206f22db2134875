/*
 * Holds one drawable resource id as a compile-time int constant.
 */
package app.ui2;

public abstract class DrawableIds {
    public static final int drawableIcon = 2131230812;
}
