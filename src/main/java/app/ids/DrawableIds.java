/*
 * Holds one drawable resource id as an int constant for code that needs it.
 */
package app.ids;

public abstract class DrawableIds {
   public static final int drawableId = 2131165310;
}
