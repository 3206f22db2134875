package ui.util;

/**
 * Returns true when the back press was handled.
 */
public interface Backable {
    boolean handleBack();
}
