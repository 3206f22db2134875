/*
 * Supplies the base date-range logic with data for open timesheet periods. Ranges and period type
 * come from the timesheet repository. Flags decide the label, the selection and whether imported
 * ranges apply. The default selection is the current range when one is found; otherwise today
 * serves as both start and end.
 */
package app.timesheet;

import app.core.DateSource;
import app.core.SyncCoordinator;
import app.core.TimesheetRepository;
import app.model2.OwnerType;
import app.model2.PayFrequency;
import app.model2.PeriodRange;
import app.model2.PermissionFlag;
import kotlin.Pair;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NearestTimesheetRangesPresenter extends BaseDateRangesUseCase {
   private TimesheetRepository readTimesheetUseCase;

   public NearestTimesheetRangesPresenter(DateSource dateTimeUseCase, SyncCoordinator syncNotificationUseCase, TimesheetRepository readTimesheetUseCase) {
      super(dateTimeUseCase, syncNotificationUseCase);
      // These checks run after the super call, so the base constructor has already received the
      // arguments.
      Intrinsics.checkNotNullParameter(dateTimeUseCase, "dateTimeUseCase");
      Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
      Intrinsics.checkNotNullParameter(readTimesheetUseCase, "readTimesheetUseCase");
      this.readTimesheetUseCase = readTimesheetUseCase;
   }

   public String getCacheKey() {
      return "nearestTimesheetRanges";
   }

   public boolean usesImportedRanges() {
      return this.getFlagsUseCase().isEditable(PermissionFlag.ta_enable_open_periods);
   }

   public String getEmptyMessage() {
      return this.getReadResourceStringUseCase().localize("timesheet_no_open_periods");
   }

   public PayFrequency getPeriodType() {
      return this.readTimesheetUseCase.getPeriodType();
   }

   public String getLabel() {
      String userLabel = "";
      String companyMessage = this.getFlagsUseCase().getAllowedMessage(PermissionFlag.ta_open_periods, OwnerType.company);
      if(companyMessage != null) {
         userLabel = userLabel + companyMessage;
      }

      companyMessage = this.getFlagsUseCase().getAllowedMessage(PermissionFlag.ta_open_periods, OwnerType.user);
      // The user message is joined after a newline even when there is no company message. A null
      // company message with user message Late therefore yields Late preceded by a newline, and
      // both null give an empty string.
      return companyMessage != null?userLabel + '\n' + companyMessage:userLabel;
   }

   public List getRanges() {
      return this.readTimesheetUseCase.getAllTimesheets();
   }

   public Pair getRangeSelection() {
      // The current range is tried unless the default period is Daily while hasRanges is true; a
      // null current range also falls back to today's date.
      if(this.getFlagsUseCase().getDefaultPeriod() != PayFrequency.Daily || !this.hasRanges()) {
         PeriodRange currentRange = this.getCurrentRange(this.hasRanges());
         if(currentRange != null) {
            return new Pair(currentRange.getInterval().getStart(), currentRange.getInterval().getEnd());
         }
      }

      Date current = this.getDateTimeUseCase().getDate();
      return new Pair(current, current);
   }

   public boolean hasRanges() {
      return this.getFlagsUseCase().isOffline();
   }
}
