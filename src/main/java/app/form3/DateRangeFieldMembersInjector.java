/*
 * Assigns DateRangeField's factory field, which DateRangeField reads during its own constructor.
 */
package app.form3;

import app.timesheet.DateRangesSelector;

public abstract class DateRangeFieldMembersInjector implements K5.b_2 {
    public static void setDateRangesUseCaseFactory(DateRangeField instance, DateRangesSelector dateRangesUseCaseFactory) {
        instance.dateRangesUseCaseFactory = dateRangesUseCaseFactory;
    }
}
