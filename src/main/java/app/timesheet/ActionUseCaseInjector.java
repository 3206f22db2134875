/*
 * Holds the static setters that ActionUseCaseFactory.get() calls to place each dependency directly
 * into a DprFormatter's fields once the formatter has been constructed.
 */
package app.timesheet;

import app.core.ItemListProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.forms.EntityRepository2;

public abstract class ActionUseCaseInjector implements K5.b_2 {
  /**
   * Parameter names and field names differ here and below: the time card policy value goes into
   * dprUseCase, the custom fields repository into sourceRepository, and the time entry validation
   * value into timeCardGroupingFieldUseCase.
   */
  public static void setTimeCardPolicyUseCase(DprFormatter instance,
      TimeEntryCreator timeCardPolicyUseCase) {
    instance.dprUseCase = timeCardPolicyUseCase;
  }

  public static void setCustomFieldsRepository(DprFormatter instance,
      EntityRepository2 customFieldsRepository) {
    instance.sourceRepository = customFieldsRepository;
  }

  public static void setReadFlagsUseCase(DprFormatter instance, TimesheetStatus readFlagsUseCase) {
    instance.readFlagsUseCase = readFlagsUseCase;
  }

  public static void setStaticDataUseCase(DprFormatter instance,
      TimesheetService staticDataUseCase) {
    instance.staticDataUseCase = staticDataUseCase;
  }

  public static void setTimeEntryValidationUseCase(DprFormatter instance,
      ItemListProvider timeEntryValidationUseCase) {
    instance.timeCardGroupingFieldUseCase = timeEntryValidationUseCase;
  }
}
