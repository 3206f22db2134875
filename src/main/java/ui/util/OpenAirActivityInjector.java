/*
 * Static Dagger member-injection helpers that assign each provided dependency to an
 * OpenAirActivity field. Field names differ from the dependency types, so each method names the
 * field it sets.
 */
package ui.util;

import com.oracle.openair.android.ui.OpenAirActivity;

import dagger.MembersInjector;

import app.callbacks.EntityListener;
import app.core.LifecycleBinding;
import app.core.SessionSettings;
import app.core.ShareUrlManager;

public abstract class OpenAirActivityInjector implements MembersInjector<OpenAirActivity> {
    public static void injectLifecycleBinding(OpenAirActivity openAirActivity, LifecycleBinding lifecycleBindingLegacy) {
        openAirActivity.networkUseCase = lifecycleBindingLegacy;
    }

    public static void injectShareUrlManager(OpenAirActivity openAirActivity, ShareUrlManager shareUrlManager) {
        openAirActivity.oauthUseCase = shareUrlManager;
    }

    public static void injectSessionSettings(OpenAirActivity openAirActivity, SessionSettings sessionSettings) {
        openAirActivity.oauthUtils = sessionSettings;
    }

    public static void injectEntityListener(OpenAirActivity openAirActivity, EntityListener entityListener) {
        // Casts to TrackingRepository, so the bound EntityListener must also be one, or a
        // ClassCastException is thrown.
        openAirActivity.trackingRepository = (app.callbacks.TrackingRepository) entityListener;
    }
}
