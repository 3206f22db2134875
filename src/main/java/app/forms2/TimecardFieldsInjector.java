/*
 * Static setters that store the approval setting, flags and localizer into the public fields of a
 * TimecardFields, where entries() reads them through unchecked getters.
 */
package app.forms2;

import app.core.EntityLocalizer;
import app.core.SubmitPolicy;
import app.forms.SyncState;

import dagger.MembersInjector;

public abstract class TimecardFieldsInjector implements MembersInjector {
    public static void setAppSettingsUseCase(TimecardFields entryForm,SubmitPolicy appSettingsUseCase) {
        entryForm.appSettingsUseCase = appSettingsUseCase;
    }

    public static void setFlags(TimecardFields entryForm,SyncState timesheet) {
        entryForm.flags = timesheet;
    }

    public static void setResources(TimecardFields entryForm,EntityLocalizer resources) {
        entryForm.resources = resources;
    }
}
