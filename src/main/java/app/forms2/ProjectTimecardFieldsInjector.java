/*
 * Static setters that store the approval setting, flags and localizer into the matching public
 * fields of a ProjectTimecardFields, whose getters then require each of them to be non-null.
 */
package app.forms2;

import app.core.EntityLocalizer;
import app.core.SubmitPolicy;
import app.forms.SyncState;

import dagger.MembersInjector;

public abstract class ProjectTimecardFieldsInjector implements MembersInjector {
    public static void setAppSettingsUseCase(ProjectTimecardFields entryForm,SubmitPolicy appSettingsUseCase) {
        entryForm.appSettingsUseCase = appSettingsUseCase;
    }

    public static void setFlags(ProjectTimecardFields entryForm,SyncState timesheet) {
        entryForm.flags = timesheet;
    }

    public static void setResources(ProjectTimecardFields entryForm,EntityLocalizer resources) {
        entryForm.resources = resources;
    }
}
