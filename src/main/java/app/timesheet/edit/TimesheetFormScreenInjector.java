/*
 * Static setters that write each of TimesheetFormScreen's four use-case fields straight into the
 * public field, with no checks. A null argument leaves that field unset, so its getter then
 * throws.
 */
package app.timesheet.edit;

import app.core.MutableEntityApi;
import app.core.TimesheetMapper;
import app.core.TimesheetProvider;
import app.core.TimesheetRepository;
import dagger.MembersInjector;

public abstract class TimesheetFormScreenInjector implements MembersInjector<TimesheetFormScreen> {

    /**
     * Supplies the object that getFieldUseCase returns.
     */
    public static void injectTimesheetFormUseCase(TimesheetFormScreen instance,
            MutableEntityApi timesheetFormUseCase) {
        instance.timesheetFormUseCase = timesheetFormUseCase;
    }

    public static void injectReadTimesheetUseCase(TimesheetFormScreen instance,
            TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }

    public static void injectStoreTimesheetUseCase(TimesheetFormScreen instance,
            TimesheetMapper storeTimesheetUseCase) {
        instance.storeTimesheetUseCase = storeTimesheetUseCase;
    }

    /**
     * Each setter is independent. A getter only needs its own field set before it is called.
     */
    public static void injectCreateTimesheetUseCase(TimesheetFormScreen instance,
            TimesheetProvider createTimesheetUseCase) {
        instance.createTimesheetUseCase = createTimesheetUseCase;
    }
}
