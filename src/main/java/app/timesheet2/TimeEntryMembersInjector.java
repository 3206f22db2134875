/*
 * Static setters that injection uses to fill seven fields of TimeEntryEditTimeViewModel, one field
 * each. The setter names do not match the fields they write, so go by the body: setSessionState
 * assigns editSettingsUseCase and setNavigator assigns trackingUseCase.
 */
package app.timesheet2;

import app.core.SettingsView;
import app.core.TimesheetStatus;
import app.core.TimeEntryInfo;
import app.core.CardLabelProvider;
import app.core.TimestampProvider;
import app.tracking.ScreenModel;
import dagger.MembersInjector;

public abstract class TimeEntryMembersInjector implements MembersInjector<TimeEntryEditTimeViewModel> {

    public static void setSessionState(TimeEntryEditTimeViewModel $this, SettingsView editSettingsUseCase) {
        $this.editSettingsUseCase = editSettingsUseCase;
    }

    public static void setTimeTypeRepository(TimeEntryEditTimeViewModel $this, TimesheetStatus readFlagsUseCase) {
        $this.readFlagsUseCase = readFlagsUseCase;
    }

    /**
     * Assigns readSettingsUseCase from a TimeEntryInfo.
     */
    public static void setTimeEntryUseCase(TimeEntryEditTimeViewModel $this, TimeEntryInfo readSettingsUseCase) {
        $this.readSettingsUseCase = readSettingsUseCase;
    }

    /**
     * Assigns timeFormatUseCase from a CardLabelProvider.
     */
    public static void setTimeCardUseCase(TimeEntryEditTimeViewModel $this, CardLabelProvider timeFormatUseCase) {
        $this.timeFormatUseCase = timeFormatUseCase;
    }

    /**
     * Assigns timeEntryDurationSettingsUseCase from a TimestampProvider.
     */
    public static void setTimeEntryMapper(TimeEntryEditTimeViewModel $this, TimestampProvider timeEntryDurationSettingsUseCase) {
        $this.timeEntryDurationSettingsUseCase = timeEntryDurationSettingsUseCase;
    }

    /**
     * Assigns inputViewStateFactory from a PickerTypeResolver.
     */
    public static void setResourceProvider(TimeEntryEditTimeViewModel $this, PickerTypeResolver inputViewStateFactory) {
        $this.inputViewStateFactory = inputViewStateFactory;
    }

    public static void setNavigator(TimeEntryEditTimeViewModel $this, ScreenModel trackingUseCase) {
        $this.trackingUseCase = trackingUseCase;
    }
}
