/*
 * Saves a timesheet through TimesheetDao. When its dates cross a month boundary and two permission
 * flags allow it, the save also keeps it paired with a linked timesheet for the other month.
 * Timesheets with a positive id are only updated. New ones are inserted, given the S or E marker
 * opposite to a partner found by readTimesheetUseCase, and cross-linked with it;
 * createSplitCounterpart clones a partner when none exists. A failure from any save step becomes
 * the returned result, and the DAO flags are set at the end to match success or failure.
 */
package app.timesheet;

import app.core.TimesheetMapper;
import app.core.TimesheetRepository;
import app.di.ComponentRegistry;
import app.form.SubmitResult;
import app.forms.Labeler;
import app.forms.SyncState;
import app.forms.TimesheetDao;
import app.model2.MessageKey;
import app.model2.PermissionFlag;
import com.oracle.openair.android.model.timesheet.Timesheet;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class TimesheetSaveUseCase implements TimesheetMapper {

  public TimesheetDao timesheetRepository;

  public SyncState flagsRepository;

  public TimesheetRepository readTimesheetUseCase;

  public Labeler stringRepository;

  public TimesheetSaveUseCase() {
    ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
    if (registry != null) {
      registry.inject(this);
    }
  }

  @Override
  public SubmitResult buildTimesheetSummary(Timesheet timesheet) {
    Intrinsics.checkNotNullParameter(timesheet, "timesheet");
    SubmitResult result2;
    // A positive id means the timesheet is already stored, so it is updated and no split handling
    // runs, even if its dates cross months.
    if (timesheet.getTimesheetid() > 0) {
      result2 = getTimesheetRepository().getTimesheetRef(timesheet);
    } else {
      boolean needsSplit = needsMonthSplit(timesheet);
      // Looked up for every new timesheet but used only when a split is needed; a non-null result
      // is treated as the partner to link to.
      Timesheet existing = getReadTimesheetUseCase().submitTimesheet(timesheet);
      if (needsSplit) {
        if (existing != null) {
          // The new timesheet takes the marker opposite to its partner's: S gives E, and anything
          // else, including empty, gives S.
          timesheet.setStart_end_month_ts(Intrinsics.areEqual(existing.getStart_end_month_ts(), "S") ? "E" : "S");
          timesheet.setP_associated_tm_cntr(existing.getTimesheetid());
          timesheet.setAssociated_tmid(existing.getWebId());
        } else if (timesheet.getStart_end_month_ts().length() == 0) {
          timesheet.setStart_end_month_ts("E");
        }
      }
      // Only a Success carries the web id needed for linking, so any other insert result skips the
      // partner steps below.
      result2 = getTimesheetRepository().getTimesheetKey(timesheet);
      Integer webId = null;
      SubmitResult.Success success = (result2 instanceof SubmitResult.Success)
          ? (SubmitResult.Success) result2 : null;
      if (success != null) {
        webId = success.getWebId();
      }
      if (webId != null && needsSplit) {
        int timesheetId = getTimesheetRepository().countTimesheets(webId);
        SubmitResult counterpartResult;
        if (existing != null) {
          Timesheet counterpart = getTimesheetRepository().getTimesheet(timesheetId);
          existing.setP_associated_tm_cntr(timesheetId);
          existing.setAssociated_tmid(counterpart != null ? counterpart.getWebId() : 0);
          counterpartResult = getTimesheetRepository().getTimesheetRef(existing);
          // A partner update failure replaces the insert's Success, so the caller sees a failure
          // even though the new timesheet was stored.
          if (counterpartResult instanceof SubmitResult.Failure) {
            result2 = counterpartResult;
          }
        } else {
          counterpartResult = createSplitCounterpart(timesheetId);
          if (counterpartResult instanceof SubmitResult.Failure) {
            result2 = counterpartResult;
          }
        }
      }
    }
    // Runs on both the update and insert paths after all linking; any result that is not a Failure
    // counts as success.
    if (result2 instanceof SubmitResult.Failure) {
      getTimesheetRepository().setFlags(false, true);
    } else {
      getTimesheetRepository().setFlags(true, false);
    }
    return result2;
  }

  // Creates the linked month part of a stored timesheet and links both parts to each other.
  private final SubmitResult createSplitCounterpart(int timesheetId) {
    Timesheet timesheet = getReadTimesheetUseCase().getTimesheetById(timesheetId);
    // Nothing has been written by this method yet when this Failure is returned.
    if (timesheet == null) {
      return new SubmitResult.Failure(
          null,
          getStringRepository().getLabel(MessageKey.M),
          null,
          false,
          13,
          null);
    }
    // Zeroing both ids lets getTimesheetKey store the clone as a new record, which is then pointed
    // back at the original.
    Timesheet counterpart = timesheet.clone();
    counterpart.setTimesheetid(0);
    counterpart.setWebId(0);
    counterpart.setP_associated_tm_cntr(timesheet.getTimesheetid());
    counterpart.setAssociated_tmid(timesheet.getWebIdValue());
    String startEndMonthTs = timesheet.getStart_end_month_ts();
    // E and S swap; any other marker on the original, such as an empty one, gives the clone the
    // literal marker fail.
    counterpart.setStart_end_month_ts(
        Intrinsics.areEqual(startEndMonthTs, "E") ? "S"
            : (Intrinsics.areEqual(startEndMonthTs, "S") ? "E" : "fail"));
    SubmitResult counterpartResult = getTimesheetRepository().getTimesheetKey(counterpart);
    // The original is relinked to the clone only after a successful insert; a non-Success result
    // is returned as is, and the original keeps its old links.
    if (counterpartResult instanceof SubmitResult.Success) {
      int counterpartId = getTimesheetRepository().countTimesheets(((SubmitResult.Success) counterpartResult).getWebId());
      Timesheet lookup = getReadTimesheetUseCase().getTimesheetById(counterpartId);
      if (lookup == null) {
        return new SubmitResult.Failure(
            null,
            getStringRepository().getLabel(MessageKey.M),
            null,
            false,
            13,
            null);
      }
      timesheet.setP_associated_tm_cntr(lookup.getTimesheetid());
      timesheet.setAssociated_tmid(lookup.getWebId());
      counterpartResult = getTimesheetRepository().getTimesheetRef(timesheet);
    }
    return counterpartResult;
  }

  /**
   * Returns true only if both dates are after the epoch, canEdit allows both ta_force_month_split
   * and ta_auto_create_overlap, and the calendar months differ; a null timesheet gives false.
   */
  public final boolean needsMonthSplit(Timesheet timesheet) {
    if (timesheet == null) {
      return false;
    }
    Date starts = timesheet.getStarts();
    Date ends = timesheet.getEnds();
    if (starts.getTime() <= 0 || ends.getTime() <= 0) {
      return false;
    }
    if (!getFlagsRepository().canEdit(PermissionFlag.ta_force_month_split)) {
      return false;
    }
    if (!getFlagsRepository().canEdit(PermissionFlag.ta_auto_create_overlap)) {
      return false;
    }
    // Date.getMonth uses the default time zone and ignores the year. Jan 28 to Feb 3 gives 0 vs 1,
    // so true; Jan 5 of one year to Jan 5 of the next gives false.
    return starts.getMonth() != ends.getMonth();
  }

  public final SyncState getFlagsRepository() {
    SyncState syncState = this.flagsRepository;
    if (syncState != null) {
      return syncState;
    }
    Intrinsics.throwUninitializedPropertyAccessException("flagsRepository");
    return null;
  }

  public final TimesheetRepository getReadTimesheetUseCase() {
    TimesheetRepository repository = this.readTimesheetUseCase;
    if (repository != null) {
      return repository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
    return null;
  }

  public final Labeler getStringRepository() {
    Labeler labeler = this.stringRepository;
    if (labeler != null) {
      return labeler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("stringRepository");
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
