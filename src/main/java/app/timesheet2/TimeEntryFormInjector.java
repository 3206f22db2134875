/*
 * Static setter that injection uses to store the entity use case into TimeEntryForm.formUseCase.
 */
package app.timesheet2;

import dagger.MembersInjector;

public abstract class TimeEntryFormInjector implements MembersInjector<TimeEntryForm> {

    public static void setFormUseCase(TimeEntryForm $this, app.core.EntityApi formUseCase) {
        $this.formUseCase = formUseCase;
    }
}
