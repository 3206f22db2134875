/*
 * Two queries on a focus state: whether it is focused, and whether it is active.
 */
package focus;

public interface FocusState {
    boolean isFocused();

    boolean isActive();
}
