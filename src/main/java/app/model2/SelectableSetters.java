/*
 * Static setters that write a TimesheetService as the static data use case and an EntityLocalizer
 * as the resource string use case straight into a Field2's fields.
 */
package app.model2;

import K5.b_2;
import app.core.EntityLocalizer;
import app.core.TimesheetService;

public abstract class SelectableSetters implements b_2 {
    public static void injectStaticDataUseCase(Field2 selectable, TimesheetService timesheetService) {
        selectable.staticDataUseCase = timesheetService;
    }

    public static void injectReadResourceStringUseCase(Field2 selectable, EntityLocalizer readResourceStringUseCase) {
        selectable.readResourceStringUseCase = readResourceStringUseCase;
    }
}
