/*
 * Static setters that TimeEntryEditorFactory.get() uses to write each dependency directly into a
 * TimeEntryEditor's public field once construction has finished. Each setter writes exactly one
 * field and overwrites any value that ComponentRegistry injection put there.
 */
package app.timesheet;

import app.core.TimeCardUpdater;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TimesheetTextFormatter;
import app.forms.EntityRepository2;
import app.forms.ResultSource;
import app.forms.TimesheetDao;

public abstract class TimeEntryEditorInjector implements K5.b_2 {
  public static void setTimeEntryRepository(TimeEntryEditor instance,
      ResultSource timeEntryRepository) {
    instance.timeEntryRepository = timeEntryRepository;
  }

  public static void setTimesheetRepository(TimeEntryEditor instance,
      TimesheetDao timesheetRepository) {
    instance.timesheetRepository = timesheetRepository;
  }

  public static void setCustomFieldsRepository(TimeEntryEditor instance,
      EntityRepository2 customFieldsRepository) {
    instance.customFieldsRepository = customFieldsRepository;
  }

  /**
   * Type names and field names cross over here and below: readTimesheetUseCase holds a
   * TimesheetRepository, and timesheetRepository, set above, holds a TimesheetDao.
   */
  public static void setReadTimesheetUseCase(TimeEntryEditor instance,
      TimesheetRepository readTimesheetUseCase) {
    instance.readTimesheetUseCase = readTimesheetUseCase;
  }

  public static void setDefaultPerRowUseCase(TimeEntryEditor instance,
      TimesheetTextFormatter defaultPerRowUseCase) {
    instance.defaultPerRowUseCase = defaultPerRowUseCase;
  }

  public static void setStaticDataUseCase(TimeEntryEditor instance,
      TimesheetService staticDataUseCase) {
    instance.staticDataUseCase = staticDataUseCase;
  }

  public static void setTimesheetUseCase(TimeEntryEditor instance,
      TimeCardUpdater timesheetUseCase) {
    instance.timesheetUseCase = timesheetUseCase;
  }

  public static void setReadFlagsUseCase(TimeEntryEditor instance,
      TimesheetStatus readFlagsUseCase) {
    instance.readFlagsUseCase = readFlagsUseCase;
  }
}
