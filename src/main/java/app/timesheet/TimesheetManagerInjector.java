/*
 * Static setters, one for each of TimesheetManager's eight public dependency fields, each writing
 * its argument straight into the field with no checks. TimesheetManagerFactory.get calls all eight
 * after construction. A value set here replaces anything ComponentRegistry put there in the
 * TimesheetManager constructor, and TimesheetManager's getters read these fields back.
 */
package app.timesheet;

import app.core.EntryProvider;
import app.core.FieldValueProvider;
import app.core.SelectionProvider;
import app.core.TimeCardFactory;
import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;
import app.forms.ProjectDao;
import app.forms.TimesheetDao;

public abstract class TimesheetManagerInjector implements K5.b_2 {
    public static void setCreateTimeCardUseCase(TimesheetManager timesheetManager, TimeCardFactory timeCardFactory) {
        timesheetManager.createTimeCardUseCase = timeCardFactory;
    }

    public static void setCustomFieldsUseCase(TimesheetManager timesheetManager, TimesheetRepository2 timesheetRepository2) {
        timesheetManager.customFieldsUseCase = timesheetRepository2;
    }

    /**
     * This TimesheetStatus is what TimesheetManager asks for the default period, for edit
     * permission by state and for the month-split permission check.
     */
    public static void setFlagsUseCase(TimesheetManager timesheetManager, TimesheetStatus timesheetStatus) {
        timesheetManager.flagsUseCase = timesheetStatus;
    }

    public static void setReadTimeEntryUseCase(TimesheetManager timesheetManager, EntryProvider entryProvider) {
        timesheetManager.readTimeEntryUseCase = entryProvider;
    }

    public static void setReadTotalUseCase(TimesheetManager timesheetManager, FieldValueProvider fieldValueProvider) {
        timesheetManager.readTotalUseCase = fieldValueProvider;
    }

    public static void setReadUserUseCase(TimesheetManager timesheetManager, SelectionProvider selectionProvider) {
        timesheetManager.readUserUseCase = selectionProvider;
    }

    /**
     * The TimesheetDao set here backs every TimesheetManager read and save that goes through
     * getTimesheetRepository.
     */
    public static void setTimesheetRepository(TimesheetManager timesheetManager, TimesheetDao timesheetDao) {
        timesheetManager.timesheetRepository = timesheetDao;
    }

    public static void setUserRepository(TimesheetManager timesheetManager, ProjectDao projectDao) {
        timesheetManager.userRepository = projectDao;
    }
}
