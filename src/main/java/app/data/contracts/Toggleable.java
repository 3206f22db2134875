/*
 * A FormEntityApi that can additionally be switched on or off.
 */
package app.data.contracts;

import app.core.FormEntityApi;

public interface Toggleable extends FormEntityApi {
    void setEnabled(boolean enabled);
}
