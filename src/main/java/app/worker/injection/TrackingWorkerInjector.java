/*
 * Three static setters fill a TrackingWorker's fields with no null check. injectRequest stores an
 * EntityListener in trackingRepository, injectSession a LoggerFactory in settings, and
 * injectTracker a PreferenceStore in applicationRepository. Call order does not matter, since each
 * writes a separate field.
 */
package app.worker.injection;

import app.callbacks.EntityListener;
import app.forms.PreferenceStore;
import app.logging.LoggerFactory;

import com.oracle.openair.android.core.worker.TrackingWorker;

import dagger.MembersInjector;

public abstract class TrackingWorkerInjector implements MembersInjector {

    public static void injectRequest(TrackingWorker trackingWorker, EntityListener entityListener) {
        trackingWorker.trackingRepository = entityListener;
    }

    public static void injectSession(TrackingWorker trackingWorker, LoggerFactory loggerFactory) {
        trackingWorker.settings = loggerFactory;
    }

    public static void injectTracker(TrackingWorker trackingWorker, PreferenceStore preferenceStore) {
        trackingWorker.applicationRepository = preferenceStore;
    }
}
