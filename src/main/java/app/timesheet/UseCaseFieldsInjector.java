package app.timesheet;

import app.core.EntityLocalizer;
import app.core.TimeCardFactory;
import app.core.TimesheetStatus;

public abstract class UseCaseFieldsInjector implements K5.b_2 {
    /**
     * Each setter only assigns a field; the holder must already exist and nothing here checks for
     * null.
     */
    public static void setTimeCardFactory(TimeCardDisplayUseCase holder, TimeCardFactory timeCardFactory) {
        holder.timeCardFactory = timeCardFactory;
    }

    public static void setTimeCardEditor(TimeCardDisplayUseCase holder, TimesheetStatus timesheetStatus) {
        holder.timeCardEditor = timesheetStatus;
    }

    /**
     * Fills the name resolver field of the display use case with the localizer it is given.
     */
    public static void setNameResolver(TimeCardDisplayUseCase holder, EntityLocalizer entityLocalizer) {
        holder.nameResolver = entityLocalizer;
    }
}
