/*
 * Chooses which time picker to show when one or more time entries are edited. The user's
 * permission flags are checked first: without time capture the hours/minutes picker is used, and a
 * required time entry forces start/end. Otherwise the row type from settings decides. In the two
 * "always choose" modes, the display mode of the entry with the smallest selected time settles it,
 * and the remembering mode falls back to the settings field type when that entry is Empty.
 */
package app.timesheet2;

import app.core.TimeEntryInfo;
import app.core.TimesheetStatus;
import app.model2.OwnerType;
import app.model2.PermissionFlag;
import app.model2.TimeEntryMode;
import app.model2.TimeEntryMode2;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import timeentry.DisplayMode;

public final class PickerTypeResolver {
   private final TimesheetStatus flagsUseCase;
   private final TimeEntryInfo readSettings;

   public PickerTypeResolver(TimeEntryInfo readSettings, TimesheetStatus flagsUseCase) {
      Intrinsics.checkNotNullParameter(readSettings, "readSettings");
      Intrinsics.checkNotNullParameter(flagsUseCase, "flagsUseCase");
      this.readSettings = readSettings;
      this.flagsUseCase = flagsUseCase;
   }

   /**
    * Elements must be TimeEntrySelectionData, because the choose branches cast them; any other
    * element type throws ClassCastException there.
    */
   public final PickerType resolvePickerType(List timeEntryEditData) {
      Intrinsics.checkNotNullParameter(timeEntryEditData, "timeEntryEditData");
      // An empty list is rejected before any flag is read. After that the checks run top to bottom
      // and the first match wins. For example, a user without ta_capture_time gets
      // HoursMinutesPicker even when the row type is StartEnd.
      if (timeEntryEditData.isEmpty()) {
         throw new IllegalStateException("timeEntryEditData can't be empty");
      } else if (!this.flagsUseCase.isAllowedFor(PermissionFlag.ta_capture_time, OwnerType.user)) {
         return PickerType.HoursMinutesPicker;
      } else if (this.flagsUseCase.isAllowedFor(PermissionFlag.ta_require_time_entry, OwnerType.user)) {
         return PickerType.StartEndPicker;
      } else if (this.readSettings.getRowType() == TimeEntryMode2.StartEnd) {
         return PickerType.StartEndPicker;
      } else if (this.readSettings.getRowType() == TimeEntryMode2.HoursMinutes) {
         return PickerType.HoursMinutesPicker;
      } else if (this.readSettings.getRowType() == TimeEntryMode2.AlwaysChoose) {
         Iterator iterator = timeEntryEditData.iterator();
         if (iterator.hasNext()) {
            // Pick the entry with the smallest selected time.
            Object earliest = iterator.next();
            if (iterator.hasNext()) {
               long earliestTime = ((TimeEntrySelectionData)earliest).getSelectedTime();

               do {
                  Object candidate = iterator.next();
                  long candidateTime = ((TimeEntrySelectionData)candidate).getSelectedTime();
                  // The strict comparison keeps the earlier entry on ties. With selected times
                  // 500, 200, 200, the second entry wins.
                  if (earliestTime > candidateTime) {
                     earliestTime = candidateTime;
                     earliest = candidate;
                  }
               } while (iterator.hasNext());
            }

            DisplayMode timeType = ((TimeEntrySelectionData)earliest).getTimeType();
            switch (timeType) {
               case HoursMinutes:
                  return PickerType.HoursMinutesPicker;
               case StartEnd:
                  return PickerType.StartEndPicker;
               // In this mode an Empty entry leads straight to InputMethodPicker, while the
               // remembering mode below asks settings first.
               case Empty:
                  return PickerType.InputMethodPicker;
               default:
                  throw new NoWhenBranchMatchedException();
            }
         } else {
            throw new NoSuchElementException();
         }
      } else if (this.readSettings.getRowType() == TimeEntryMode2.AlwaysChooseAndRemember) {
         Iterator iterator = timeEntryEditData.iterator();
         if (iterator.hasNext()) {
            // Pick the entry with the smallest selected time.
            Object earliest = iterator.next();
            if (iterator.hasNext()) {
               long earliestTime = ((TimeEntrySelectionData)earliest).getSelectedTime();

               do {
                  Object candidate = iterator.next();
                  long candidateTime = ((TimeEntrySelectionData)candidate).getSelectedTime();
                  if (earliestTime > candidateTime) {
                     earliestTime = candidateTime;
                     earliest = candidate;
                  }
               } while (iterator.hasNext());
            }

            DisplayMode timeType = ((TimeEntrySelectionData)earliest).getTimeType();
            switch (timeType) {
               case HoursMinutes:
                  return PickerType.HoursMinutesPicker;
               case StartEnd:
                  return PickerType.StartEndPicker;
               case Empty:
                  // When the earliest entry is Empty, the stored field type from settings decides,
                  // and only an Unselected field type leads to InputMethodPicker.
                  TimeEntryMode fieldType = this.readSettings.getFieldType();
                  switch (fieldType) {
                     case HoursMinutes:
                        return PickerType.HoursMinutesPicker;
                     case StartEnd:
                        return PickerType.StartEndPicker;
                     case Unselected:
                        return PickerType.InputMethodPicker;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
               default:
                  throw new NoWhenBranchMatchedException();
            }
         } else {
            throw new NoSuchElementException();
         }
      } else {
         // Any row type other than the four handled above ends here.
         throw new IllegalStateException();
      }
   }
}
