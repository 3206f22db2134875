/*
 * Turns lists of ids into batches of Submit requests and returns what
 * TimesheetDao.getTimesheetsFor gives back for each batch. intersect, union and difference build
 * one request per timesheet id, with actions Reject, Submit and Approve and the count from
 * countEntries. symmetricDifference looks each id up as a time entry, uses LineReject with the
 * entry's web id, and drops ids with no entry. The behaviour is set by the action each method
 * uses, not by the ListDiffer method names.
 */
package app.timesheet;

import app.core.ListDiffer;
import app.di.ComponentRegistry;
import app.forms.ResultSource;
import app.forms.TimesheetDao;
import app.model2.ApprovalAction;
import app.model2.Submit;
import timeentry.TimeEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimesheetStatusUseCase implements ListDiffer {

  public TimesheetDao timesheetRepository;

  public ResultSource timeentryRepository;

  public TimesheetStatusUseCase() {
    ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
    if (registry != null) {
      registry.inject(this);
    }
  }

  @Override
  public List intersect(List ids, List fields) {
    Intrinsics.checkNotNullParameter(ids, "ids");
    Intrinsics.checkNotNullParameter(fields, "fields");
    TimesheetDao repository = getTimesheetRepository();
    Iterable items = ids;
    // collectionSizeOrDefault presizes the list to the input size, or to 10 when the Iterable is
    // not a Collection.
    Collection requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      // Each element must be a Number; intValue narrows it, so a Long id outside int range wraps
      // around.
      int id = ((Number) iterator.next()).intValue();
      // Example: ids [3, 7] become two Reject requests, each with the shared fields list and that
      // timesheet's own countEntries value.
      requests.add(new Submit(
          id,
          fields,
          ApprovalAction.Reject,
          getTimesheetRepository().countEntries(id)));
    }
    // An empty id list still calls getTimesheetsFor, with an empty batch.
    return repository.getTimesheetsFor((List) requests);
  }

  @Override
  public List union(List ids, List fields) {
    Intrinsics.checkNotNullParameter(ids, "ids");
    Intrinsics.checkNotNullParameter(fields, "fields");
    TimesheetDao repository = getTimesheetRepository();
    Iterable items = ids;
    Collection requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      int id = ((Number) iterator.next()).intValue();
      // Same loop as intersect; only the action differs.
      requests.add(new Submit(
          id,
          fields,
          ApprovalAction.Submit,
          getTimesheetRepository().countEntries(id)));
    }
    return repository.getTimesheetsFor((List) requests);
  }

  @Override
  public List difference(List ids, List fields) {
    Intrinsics.checkNotNullParameter(ids, "ids");
    Intrinsics.checkNotNullParameter(fields, "fields");
    TimesheetDao repository = getTimesheetRepository();
    Iterable items = ids;
    Collection requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      int id = ((Number) iterator.next()).intValue();
      // Same loop as intersect; only the action differs.
      requests.add(new Submit(
          id,
          fields,
          ApprovalAction.Approve,
          getTimesheetRepository().countEntries(id)));
    }
    return repository.getTimesheetsFor((List) requests);
  }

  @Override
  public List symmetricDifference(List ids, List fields) {
    Intrinsics.checkNotNullParameter(ids, "ids");
    Intrinsics.checkNotNullParameter(fields, "fields");
    TimesheetDao repository = getTimesheetRepository();
    Iterable items = ids;
    // Not presized, because ids with no entry are dropped and the final size can be smaller than
    // the id count.
    Collection requests = new ArrayList();
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      int id = ((Number) iterator.next()).intValue();
      // Example: for ids [4, 9] where only 9 has an entry, one LineReject request for 9 is sent.
      TimeEntry timeEntry = getTimeentryRepository().getResult(id);
      Submit submit = timeEntry == null ? null : new Submit(
          id,
          fields,
          ApprovalAction.LineReject,
          timeEntry.getWebIdValue());
      if (submit != null) {
        requests.add(submit);
      }
    }
    return repository.getTimesheetsFor((List) requests);
  }

  public final ResultSource getTimeentryRepository() {
    ResultSource resultSource = this.timeentryRepository;
    if (resultSource != null) {
      return resultSource;
    }
    Intrinsics.throwUninitializedPropertyAccessException("timeentryRepository");
    return null;
  }

  public final TimesheetDao getTimesheetRepository() {
    TimesheetDao timesheetDao = this.timesheetRepository;
    if (timesheetDao != null) {
      return timesheetDao;
    }
    Intrinsics.throwUninitializedPropertyAccessException("timesheetRepository");
    return null;
  }
}
