package app.forms;

/**
 * Owner of the sync messages on screen.
 */
public interface TimeCardTagsSource {
    /** Takes every sync message (progress, error, info) off the screen. */
    void dismissAll();
}
