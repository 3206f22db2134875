/*
 * Static setters that assign TimeCardPickerField's three dependency fields; no setter checks its
 * argument.
 */
package app.form3;

import app.timesheet2.TimeCardMapper;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;

public abstract class TimeCardPickerFieldMembersInjector implements K5.b_2 {
    public static void setReadTimesheetTitlesUseCase(TimeCardPickerField instance, RangeLabeler readTimesheetTitlesUseCase) {
        instance.readTimesheetTitlesUseCase = readTimesheetTitlesUseCase;
    }

    public static void setReadTimesheetUseCase(TimeCardPickerField instance, TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }

    /**
     * createItem uses the factory set here for every row.
     */
    public static void setTimeCardStateFactory(TimeCardPickerField instance, TimeCardMapper timeCardStateFactory) {
        instance.timeCardStateFactory = timeCardStateFactory;
    }
}
