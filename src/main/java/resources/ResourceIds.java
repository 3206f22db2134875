/*
 * Holds one int constant, DEFAULT_THEME_RES, which the compiler inlines wherever it is referenced.
 */
package resources;

public abstract class ResourceIds {
    public static final int DEFAULT_THEME_RES = 2131951663;
}
