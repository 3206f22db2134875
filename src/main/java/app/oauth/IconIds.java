/*
 * Two fixed integer icon resource identifiers, kept as compile-time constants.
 */
package app.oauth;

public abstract class IconIds {
    public static final int mainIcon = 2131230887;
    public static final int accentIcon = 2131231074;
}
