/*
 * Holds one layout resource id as an int constant for code that needs it.
 */
package app.ids;

public abstract class LayoutIds {
   public static final int layoutId = 2130969038;
}
