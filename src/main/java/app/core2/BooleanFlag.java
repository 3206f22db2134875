/*
 * Holds one mutable on/off value for the SwitchState interface, and it starts false.
 */
package app.core2;

import app.forms.SwitchState;

public final class BooleanFlag implements SwitchState {
    private boolean enabled;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
