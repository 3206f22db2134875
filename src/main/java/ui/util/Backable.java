package ui.util;

/**
 * Asked on Back and Up: false when the fragment has taken the press itself, true to let the
 * activity go back.
 */
public interface Backable {
    boolean handleBack();
}
