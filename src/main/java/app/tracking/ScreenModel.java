/*
 * A single-method contract that screens call with each UiEvent, keeping them apart from how events
 * are stored.
 */
package app.tracking;

import app.model.UiEvent;

/**
 * Usage tracking for the screens: each tracked event is one tap or visit. The app binds it to the
 * tracking repository (TrackingRepository.onItemClick), whose rows the tracking worker pings to
 * the server.
 */
public interface ScreenModel {
    void track(UiEvent event);
}
