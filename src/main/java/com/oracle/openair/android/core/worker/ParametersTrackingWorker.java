/*
 * Sends one analytics ping per setting as a WorkManager job, with values read from AppPreferences
 * and gated by user permission flags. The constructor injects the preference store and the flag
 * checker. doWork builds the whole event list first, then sends it in order through an
 * AnalyticsTracker created with the store's token, and stops at the first ping that does not
 * succeed. SynchronizationWorker schedules this worker once a day after a completed sync.
 */
package com.oracle.openair.android.core.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.forms.PreferenceStore;
import app.core.TimesheetStatus;
import app.injection.AnalyticsTracker;
import app.injection3.AppComponent2;
import app.logging.LoggerFactory;
import app.model.Tracking;
import app.model.TrackingValue;
import app.model.UiEvent;
import app.model2.OwnerType;
import app.model2.PermissionFlag;
import app.attachment.AppPreferences;
import app.time.TimeSpans;

import com.oracle.openair.android.OpenAirApplication;

import app.log.SyncLog;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the current theme and time entry settings as tracking events.
 */
public final class ParametersTrackingWorker extends Worker {

    public LoggerFactory settings;

    public TimesheetStatus flagsUseCase;

    /**
     * Supplies the token passed to AnalyticsTracker. Set by injectParametersTrackingWorker; null
     * if koinApplication was null.
     */
    public PreferenceStore applicationRepository;

    public ParametersTrackingWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);

        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        AppComponent2 appComponent = OpenAirApplication.koinApplication;
        if (appComponent != null) {
            appComponent.injectParametersTrackingWorker(this);
        }
    }

    /**
     * Returns null, so the tracker is built with a null SyncLog.
     */
    private SyncLog getSession() {
        return null;
    }

    @Override
    public Result doWork() {
        Result result;

        SyncLog session = getSession();

        // Generate and call tracking API
        AnalyticsTracker tracker = new AnalyticsTracker(session, getApplicationRepository().getToken());
        List<Tracking> list = CollectionsKt.createListBuilder();

        AppPreferences prefs = AppPreferences.INSTANCE;

        // The theme event is added in every case, before any permission check, so the list always
        // holds exactly four events.
        list.add(UiEvent.settingsTheme.toEvent(new TrackingValue.IntValue(prefs.getTheme())));

        // Without ta_capture_time, all three time entry events carry MINUS_ONE. With it, duration
        // carries MINUS_TWO when ta_require_time_entry is also granted, and the stored duration
        // otherwise.
        if (getFlagsUseCase().isAllowedFor(PermissionFlag.ta_capture_time, OwnerType.user)) {

            if (getFlagsUseCase().isAllowedFor(PermissionFlag.ta_require_time_entry, OwnerType.user)) {
                list.add(UiEvent.settingsTimeEntryDuration.toEvent(TrackingValue.IntValue.Companion.getMINUS_TWO()));
            } else {
                // The duration from TimeSpans.toLong is narrowed to int for IntValue.
                list.add(UiEvent.settingsTimeEntryDuration.toEvent(new TrackingValue.IntValue((int) TimeSpans.toLong(prefs.getTimeEntryDuration()))));
            }

            list.add(UiEvent.settingsTimeEntryMethod.toEvent(new TrackingValue.IntValue(prefs.getTimeEntryTimeInputMethod().getCode())));
            list.add(UiEvent.settingsTimeEntryStart.toEvent(new TrackingValue.IntValue(prefs.getTimeEntryStart().getValue())));
        } else {
            list.add(UiEvent.settingsTimeEntryDuration.toEvent(TrackingValue.IntValue.Companion.getMINUS_ONE()));
            list.add(UiEvent.settingsTimeEntryMethod.toEvent(TrackingValue.IntValue.Companion.getMINUS_ONE()));
            list.add(UiEvent.settingsTimeEntryStart.toEvent(TrackingValue.IntValue.Companion.getMINUS_ONE()));
        }

        // Sends events in insertion order. The loop returns success once the iterator runs out and
        // leaves at the first result other than Success. With theme, duration, method and start
        // queued and the method ping failing, theme and duration are sent, start is never tried,
        // and the job fails.
        Iterator iterator = CollectionsKt.build(list).iterator();
        do {
            if (!iterator.hasNext()) {
                result = Result.success();
                Intrinsics.checkNotNullExpressionValue(result, "success(...)");
                return result;
            }
        } while (tracker.sendTimerPing((Tracking) iterator.next()) == AnalyticsTracker.TrackingResult.Success);

        result = Result.failure();
        Intrinsics.checkNotNullExpressionValue(result, "failure(...)");
        return result;
    }

    public final PreferenceStore getApplicationRepository() {
        PreferenceStore value = this.applicationRepository;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("applicationRepository");
            return null;
        }
    }

    public final TimesheetStatus getFlagsUseCase() {
        TimesheetStatus value = this.flagsUseCase;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("flagsUseCase");
            return null;
        }
    }
}
