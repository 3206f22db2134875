/*
 * Static setters that store the grouping-field and per-row default services into a
 * TimeCardGroupingResolver's fields; each call overwrites one field, so the order of calls does
 * not matter.
 */
package app.timesheet;

import app.core.ItemListProvider;
import app.core.TimesheetTextFormatter;
import dagger.MembersInjector;

public abstract class UseCaseMembersInjector implements MembersInjector<TimeCardGroupingResolver> {

  public static void injectTimeCardGroupingFieldUseCase(
      TimeCardGroupingResolver instance, ItemListProvider timeCardGroupingFieldUseCase) {
    instance.timeCardGroupingFieldUseCase = timeCardGroupingFieldUseCase;
  }

  public static void injectDefaultPerRowUseCase(
      TimeCardGroupingResolver instance, TimesheetTextFormatter defaultPerRowUseCase) {
    instance.defaultPerRowUseCase = defaultPerRowUseCase;
  }
}
