/*
 * Declares a default UserInfo, a lookup by position, and a multi-select flag.
 */
package app.core;

import app.model2.UserInfo;

public interface SelectionProvider {
    UserInfo getDefault();
    UserInfo getItemOrNull(int selectedPosition);
    boolean isMultiSelect();
}
