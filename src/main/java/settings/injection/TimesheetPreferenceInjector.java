/*
 * Static setters that assign the flagsUseCase field (a TimesheetStatus) and the settingsUseCase
 * field (a TimeEntryInfo) of a TimesheetPreferenceFragment. Each writes one field and nothing
 * else, so the order of the calls does not matter.
 */
package settings.injection;

import K5.b_2;

import com.oracle.openair.android.settings.view.time.TimesheetPreferenceFragment;

import app.core.TimeEntryInfo;
import app.core.TimesheetStatus;

public abstract class TimesheetPreferenceInjector implements b_2 {

    public static void injectFlagsUseCase(TimesheetPreferenceFragment instance, TimesheetStatus aFlagsUseCase) {
        instance.flagsUseCase = aFlagsUseCase;
    }

    public static void injectSettingsUseCase(TimesheetPreferenceFragment instance, TimeEntryInfo aSettingsUseCase) {
        instance.settingsUseCase = aSettingsUseCase;
    }
}
