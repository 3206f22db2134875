/*
 * The three states a login button can take: Login, Logout or Disabled.
 */
package app.form3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginButtonType {
    Login,
    Logout,
    Disabled;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
