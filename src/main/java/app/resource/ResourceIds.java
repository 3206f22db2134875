/*
 * Holds one int resource id constant, resId, for other code to reference.
 */
package app.resource;

public abstract class ResourceIds {
   public static final int resId = 2131362134;
}
