/*
 * Three static setters fill fields of a ParametersTrackingWorker, each assigning its argument with
 * no null check. The field each one sets is not given by its name: injectRequest sets settings
 * from a LoggerFactory, injectSession sets flagsUseCase from a TimesheetStatus, and injectTracker
 * sets applicationRepository from a PreferenceStore.
 */
package app.worker.injection;

import app.forms.PreferenceStore;
import app.core.TimesheetStatus;
import app.logging.LoggerFactory;

import com.oracle.openair.android.core.worker.ParametersTrackingWorker;

import dagger.MembersInjector;

public abstract class ParametersTrackingWorkerInjector implements MembersInjector {

    public static void injectRequest(ParametersTrackingWorker parametersTrackingWorker,
                                     LoggerFactory entityListener) {
        parametersTrackingWorker.settings = entityListener;
    }

    public static void injectSession(ParametersTrackingWorker parametersTrackingWorker,
                                     TimesheetStatus timesheetStatus) {
        parametersTrackingWorker.flagsUseCase = timesheetStatus;
    }

    public static void injectTracker(ParametersTrackingWorker parametersTrackingWorker,
                                     PreferenceStore loggerFactory) {
        parametersTrackingWorker.applicationRepository = loggerFactory;
    }
}
