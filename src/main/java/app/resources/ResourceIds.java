/*
 * Holds three resource id constants, assigned once in the static initializer when the class loads.
 */
package app.resources;

public abstract class ResourceIds {

    public static final int iconResId;
    public static final int subtitleResId;
    public static final int titleResId;

    static {
        titleResId = 2131427330;
        subtitleResId = 2131427409;
        iconResId = 2131427423;
    }
}
