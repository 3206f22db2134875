/*
 * Static setters that write a TimesheetRepository2 and a TimesheetStatus into the public fields of
 * a CustomFieldNameResolver, one dependency per call, keeping no state of their own.
 */
package app.timesheet;

import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;

public abstract class CustomFieldsInjector implements K5.b_2 {
    public static void setCustomFieldsUseCase(CustomFieldNameResolver customFieldNameResolver, TimesheetRepository2 timesheetRepository2) {
        customFieldNameResolver.customFieldsUseCase = timesheetRepository2;
    }

    public static void setFlagsUseCase(CustomFieldNameResolver customFieldNameResolver, TimesheetStatus timesheetStatus) {
        customFieldNameResolver.readFlagsUseCase = timesheetStatus;
    }
}
