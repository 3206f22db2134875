/*
 * A single on/off state that callers set and read back with isEnabled.
 */
package app.forms;

public interface SwitchState {
    void setEnabled(boolean enabled);

    boolean isEnabled();
}
