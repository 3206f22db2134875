/*
 * Static setter that assigns a DateRangesSelector to a DateRangeField's dateRangesUseCaseFactory,
 * in Dagger members-injector form.
 */
package app.model2;

import app.timesheet.DateRangesSelector;
import dagger.MembersInjector;

public abstract class FieldSourceAccess implements MembersInjector {
    public static void setSource(DateRangeField dateRangeField, DateRangesSelector dateRangesSelector) {
        dateRangeField.dateRangesUseCaseFactory = dateRangesSelector;
    }
}
