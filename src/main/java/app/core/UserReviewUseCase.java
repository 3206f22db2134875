/*
 * Counters and dates live in the app preferences and are saved after every change. start decides
 * in order: record the first launch, then skip if already reviewed or prompted for this version,
 * then need three submits of one kind, then seven days since the first launch; only then it
 * prompts and resets both counters.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.attachment.AppPreferences;
import app.forms.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import review.StoreReview;

/**
 * Asks the user for a store review once the app has been in use for a while: reset counts a
 * submitted timesheet, stop a submitted envelope, and start (when a list opens) shows the store's
 * review prompt when enough of either were submitted since the first launch, at most once per app
 * version and never after the user reviewed.
 */
public final class UserReviewUseCase implements Lifecycle {
    /** Submits of one kind that earn a review prompt. */
    static final int SUBMITS_FOR_REVIEW = 3;
    /** Days after the first launch before the first prompt. */
    static final int DAYS_FOR_REVIEW = 7;

    private final AppPreferences preferences;
    private final PreferenceStore applicationRepository;

    public UserReviewUseCase(AppPreferences preferences, PreferenceStore applicationRepository) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(applicationRepository, "applicationRepository");
        this.preferences = preferences;
        this.applicationRepository = applicationRepository;
    }

    /**
     * A new formatter per use, so none is shared between calls; days are read at midnight in the
     * device's time zone.
     */
    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    @Override
    public void start() {
        String firstLaunch = preferences.getFirstLaunchDate();
        // The very first start only records the day, so no prompt can come from it.
        if (firstLaunch == null || firstLaunch.isEmpty()) {
            preferences.setFirstLaunchDate(dayFormat().format(new Date()));
            preferences.savePreferences();
            return;
        }
        String version = applicationRepository.getToken();
        if (preferences.getAlreadyReviewed() || version.equals(preferences.getLastVersionPromptedForReview())) {
            return;
        }
        // Either kind alone is enough: 3 timesheets and 0 envelopes pass, 2 and 2 do not.
        if (preferences.getTimesheetSubmitCounter() < SUBMITS_FOR_REVIEW
                && preferences.getEnvelopeSubmitCounter() < SUBMITS_FOR_REVIEW) {
            return;
        }
        Date firstLaunchDate;
        try {
            firstLaunchDate = dayFormat().parse(firstLaunch);
        } catch (ParseException e) {
            // An unreadable date starts the wait again.
            preferences.setFirstLaunchDate(dayFormat().format(new Date()));
            preferences.savePreferences();
            return;
        }
        // Measured from midnight of the recorded day: a first launch on day D allows a prompt from
        // day D+7 at 00:00.
        if (System.currentTimeMillis() - firstLaunchDate.getTime() < TimeUnit.DAYS.toMillis(DAYS_FOR_REVIEW)) {
            return;
        }
        StoreReview.request();
        // Recording the version stops prompts until the version changes, and the zeroed counters
        // mean three new submits are needed then.
        preferences.setLastVersionPromptedForReview(version);
        preferences.setTimesheetSubmitCounter(0);
        preferences.setEnvelopeSubmitCounter(0);
        preferences.savePreferences();
    }

    /** An envelope was submitted. */
    @Override
    public void stop() {
        preferences.setEnvelopeSubmitCounter(preferences.getEnvelopeSubmitCounter() + 1);
        preferences.savePreferences();
    }

    /** A timesheet was submitted. */
    @Override
    public void reset() {
        preferences.setTimesheetSubmitCounter(preferences.getTimesheetSubmitCounter() + 1);
        preferences.savePreferences();
    }
}
