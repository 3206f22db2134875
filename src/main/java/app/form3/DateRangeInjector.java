/*
 * Static setter that a dependency injector calls to store a DateRangesSelector in
 * DateRangeSelectionModel's dateRangesUseCaseFactory field.
 */
package app.form3;

import app.timesheet.DateRangesSelector;
import dagger.MembersInjector;

public abstract class DateRangeInjector implements MembersInjector<DateRangeSelectionModel> {

    public static void setDateRangesUseCaseFactory(DateRangeSelectionModel dateRangeSelectionModel, DateRangesSelector dateRangesSelector) {
        dateRangeSelectionModel.dateRangesUseCaseFactory = dateRangesSelector;
    }
}
