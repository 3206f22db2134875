/*
 * Models one time-entry cell with final fields: the working TimeEntry, the last confirmed
 * TimeEntry, flags for enabled, in range, editing, selected, rejecting and error, a selection
 * timestamp and a ChangeState. Each transition (setEditing, applyEditedData, cancelEditing,
 * revertToConfirmed, applyTimeEntry, disable, timeEntry) returns a new instance through
 * copyWithDefaults$default, with a mask that keeps the fields not being changed. confirmChanges
 * moves the working entry into the confirmed slot when the change state counts as edited, and
 * revertToConfirmed goes the other way. getDisplayState folds the flags into one DisplayState.
 */
package app.timesheet2;

import app.util.NumberFormatting;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timeentry.TimeEntry;

public final class TimeEntryViewModel {
   private final boolean hasError;
   private final boolean isEnabled;
   private final boolean isEditing;
   private final boolean isInRange;
   /**
    * Not passed in but derived in the constructor: true only for a cell that is disabled yet still
    * in range.
    */
   private final boolean isReadOnly;
   private final boolean isRejecting;
   private final boolean isSelected;
   private final ChangeState changeState;
   /**
    * The snapshot that revertToConfirmed restores from. confirmChanges and timeEntry(..) refresh
    * it from the working entry.
    */
   private final TimeEntry confirmedTimeEntry;
   /**
    * Zero means not yet stamped. setEditing sets it to System.currentTimeMillis() when a cell
    * starts editing or selection, and sets it back to zero when editing stops.
    */
   private final long selectedTime;
   private final TimeEntry timeEntry;

   public TimeEntryViewModel(TimeEntry timeEntry, boolean isEnabled, boolean isInRange) {
      // Mask 1008 sets bits 16 through 512. So editing, rejecting, selection and error start
      // false, selectedTime starts at 0 and changeState starts as Unchanged, while the confirmed
      // entry starts as a copy of the given one.
      this(timeEntry, isEnabled, isInRange, timeEntry.copy(), false, false, false, false, 0L, (ChangeState)null, 1008, (DefaultConstructorMarker)null);
   }

   public TimeEntryViewModel(TimeEntry timeEntry, boolean isEnabled, boolean isInRange, TimeEntry confirmedTimeEntry, boolean isEditing, boolean isRejecting, boolean isSelected, boolean hasError, long selectedTime, TimeEntryViewModel.ChangeState changeState) {
      Intrinsics.checkNotNullParameter(timeEntry, "timeEntry");
      Intrinsics.checkNotNullParameter(confirmedTimeEntry, "confirmedTimeEntry");
      Intrinsics.checkNotNullParameter(changeState, "changeState");
      this.timeEntry = timeEntry;
      this.isEnabled = isEnabled;
      this.isInRange = isInRange;
      this.confirmedTimeEntry = confirmedTimeEntry;
      this.isEditing = isEditing;
      this.isRejecting = isRejecting;
      this.isSelected = isSelected;
      this.hasError = hasError;
      this.selectedTime = selectedTime;
      this.changeState = changeState;
      boolean readOnly;
      // Example: isEnabled false with isInRange true gives read-only, but a disabled cell that is
      // out of range is not read-only.
      if (!isEnabled && isInRange) {
         readOnly = true;
      } else {
         readOnly = false;
      }

      this.isReadOnly = readOnly;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public TimeEntryViewModel(TimeEntry timeEntry, boolean isEnabled, boolean isInRange, TimeEntry confirmedTimeEntry, boolean isEditing, boolean isRejecting, boolean isSelected, boolean hasError, long selectedTime, TimeEntryViewModel.ChangeState changeState, int mask, DefaultConstructorMarker marker) {
      this(timeEntry, isEnabled, isInRange, confirmedTimeEntry,
            (mask & 16) != 0 ? false : isEditing,
            (mask & 32) != 0 ? false : isRejecting,
            (mask & 64) != 0 ? false : isSelected,
            (mask & 128) != 0 ? false : hasError,
            (mask & 256) != 0 ? 0L : selectedTime,
            (mask & 512) != 0 ? TimeEntryViewModel.ChangeState.Unchanged : changeState);
   }

   /**
    * Bit 2 defaults asSelection to false and bit 4 defaults rejecting to false, then the call goes
    * to setEditing.
    */
   public static TimeEntryViewModel setEditingWithDefaults$default(TimeEntryViewModel viewModel, boolean editing, boolean asSelection, boolean rejecting, int mask, Object ignored) {
      if ((mask & 2) != 0) {
         asSelection = false;
      }

      if ((mask & 4) != 0) {
         rejecting = false;
      }

      return viewModel.setEditing(editing, asSelection, rejecting);
   }

   private final TimeEntryViewModel.DisplayState computeDisplayState() {
      TimeEntryViewModel.DisplayState state;
      // Tests run top to bottom and the first match wins, so the editing flags are only consulted
      // after the disabled and out-of-range cases, and they take priority over selection. Example:
      // an enabled, in-range cell that is editing, has a note and has an error yields
      // EditingErrorNote; without the error it yields EditingNotEmptyNote.
      if (!this.isEnabled && !this.isInRange && !this.isEmpty()) {
         state = TimeEntryViewModel.DisplayState.NotEmptyDisabled;
      } else if (!this.isEnabled && !this.isInRange && this.isEmpty()) {
         state = TimeEntryViewModel.DisplayState.Disabled;
      } else if (!this.isEnabled && !this.isEmpty()) {
         state = TimeEntryViewModel.DisplayState.NotEmpty;
      } else if (!this.isInRange && !this.isEmpty()) {
         state = TimeEntryViewModel.DisplayState.NotEmptyDisabled;
      } else if (this.isEditing && this.hasNote() && this.hasError) {
         state = TimeEntryViewModel.DisplayState.EditingErrorNote;
      } else if (this.isEditing && this.hasNote()) {
         state = TimeEntryViewModel.DisplayState.EditingNotEmptyNote;
      } else if (this.isEditing && this.hasError) {
         state = TimeEntryViewModel.DisplayState.EditingError;
      } else if (this.isEditing && this.isEmpty()) {
         state = TimeEntryViewModel.DisplayState.EditingEmpty;
      } else if (this.isEditing) {
         state = TimeEntryViewModel.DisplayState.EditingNotEmpty;
      } else if (this.isSelected && this.hasNote() && (this.isRejecting || this.hasError)) {
         state = TimeEntryViewModel.DisplayState.SelectedNotEmptyRedNote;
      } else if (this.isSelected && this.hasNote()) {
         state = TimeEntryViewModel.DisplayState.SelectedNotEmptyNote;
      } else if (this.isSelected && (this.isRejecting || this.hasError)) {
         state = TimeEntryViewModel.DisplayState.SelectedRed;
      } else if (this.isSelected && this.isEmpty()) {
         state = TimeEntryViewModel.DisplayState.SelectedEmpty;
      } else if (this.isSelected) {
         state = TimeEntryViewModel.DisplayState.SelectedNotEmpty;
      } else if (this.isEmpty() && this.hasError) {
         state = TimeEntryViewModel.DisplayState.EmptyError;
      } else if (this.isEmpty() && this.isReadOnly) {
         state = TimeEntryViewModel.DisplayState.EmptyReadOnly;
      } else if (this.isEmpty()) {
         state = TimeEntryViewModel.DisplayState.Empty;
      } else if (this.hasNote() && this.hasError) {
         state = TimeEntryViewModel.DisplayState.NotEmptyErrorNote;
      } else if (this.hasNote()) {
         state = TimeEntryViewModel.DisplayState.NotEmptyNote;
      } else if (this.hasError) {
         state = TimeEntryViewModel.DisplayState.EmptyError;
      } else {
         state = TimeEntryViewModel.DisplayState.NotEmpty;
      }

      return state;
   }

   private final TimeEntryViewModel confirmChanges() {
      TimeEntryViewModel result = this;
      // Only Edited, ToDelete and ConfirmedAndEdited carry the edited flag, so Unchanged,
      // Confirmed and Deleted cells come back as the same instance.
      if (this.changeState.isEdited()) {
         TimeEntryViewModel.ChangeState state;
         if (this.changeState == TimeEntryViewModel.ChangeState.ToDelete) {
            state = TimeEntryViewModel.ChangeState.Deleted;
         } else {
            state = TimeEntryViewModel.ChangeState.Confirmed;
         }

         // Mask 503 keeps every field except confirmedTimeEntry and changeState. The working entry
         // is copied into the confirmed slot, ToDelete becomes Deleted, and the other edited
         // states become Confirmed.
         result = copyWithDefaults$default(this, (TimeEntry)null, false, false, this.timeEntry.copy(), false, false, false, false, 0L, state, 503, (Object)null);
      }

      return result;
   }

   // Each set bit in mask keeps the current value of the matching field.
   public static TimeEntryViewModel copyWithDefaults$default(TimeEntryViewModel viewModel, TimeEntry timeEntry, boolean isEnabled, boolean isInRange, TimeEntry confirmedTimeEntry, boolean isEditing, boolean isRejecting, boolean isSelected, boolean hasError, long selectedTime, TimeEntryViewModel.ChangeState changeState, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         timeEntry = viewModel.timeEntry;
      }

      if ((mask & 2) != 0) {
         isEnabled = viewModel.isEnabled;
      }

      if ((mask & 4) != 0) {
         isInRange = viewModel.isInRange;
      }

      if ((mask & 8) != 0) {
         confirmedTimeEntry = viewModel.confirmedTimeEntry;
      }

      if ((mask & 16) != 0) {
         isEditing = viewModel.isEditing;
      }

      if ((mask & 32) != 0) {
         isRejecting = viewModel.isRejecting;
      }

      if ((mask & 64) != 0) {
         isSelected = viewModel.isSelected;
      }

      if ((mask & 128) != 0) {
         hasError = viewModel.hasError;
      }

      if ((mask & 256) != 0) {
         selectedTime = viewModel.selectedTime;
      }

      if ((mask & 512) != 0) {
         changeState = viewModel.changeState;
      }

      return viewModel.copy(timeEntry, isEnabled, isInRange, confirmedTimeEntry, isEditing, isRejecting, isSelected, hasError, selectedTime, changeState);
   }

   private final boolean hasNote() {
      boolean hasNotes;
      if (this.timeEntry.hasNotes()) {
         hasNotes = true;
      } else {
         hasNotes = false;
      }

      return hasNotes;
   }

   public final TimeEntryViewModel timeEntry(TimeEntry timeEntry, boolean resetChanges) {
      Intrinsics.checkNotNullParameter(timeEntry, "timeEntry");
      TimeEntryViewModel.ChangeState state;
      if (resetChanges) {
         state = TimeEntryViewModel.ChangeState.Unchanged;
      } else {
         state = this.changeState;
      }

      // Mask 502 replaces timeEntry, confirmedTimeEntry and changeState, and each of the two slots
      // gets its own copy() of the given entry. With resetChanges false, the old change state is
      // kept.
      return copyWithDefaults$default(this, timeEntry.copy(), false, false, timeEntry.copy(), false, false, false, false, 0L, state, 502, (Object)null);
   }

   public final TimeEntryViewModel revertToConfirmed() {
      TimeEntryViewModel.ChangeState state;
      // Edited and ToDelete revert to Unchanged, ConfirmedAndEdited reverts to Confirmed, and the
      // rest keep their state. Mask 46 keeps isEnabled, isInRange, confirmedTimeEntry and
      // isRejecting. So editing, selection, error and selectedTime are cleared while a copy of the
      // confirmed entry is restored.
      switch (this.changeState) {
      case Edited:
      case ToDelete:
         state = TimeEntryViewModel.ChangeState.Unchanged;
         break;
      case ConfirmedAndEdited:
         state = TimeEntryViewModel.ChangeState.Confirmed;
         break;
      default:
         state = this.changeState;
      }

      return copyWithDefaults$default(this, this.confirmedTimeEntry.copy(), false, false, (TimeEntry)null, false, false, false, false, 0L, state, 46, (Object)null);
   }

   public final TimeEntryViewModel cancelEditing() {
      // A cell that is not editing is returned unchanged. Otherwise mask 943 sets isEditing false
      // and isSelected true and keeps the rest, so the cell stays selected, and confirmChanges
      // then commits any edited state.
      return !this.isEditing() ? this : copyWithDefaults$default(this, (TimeEntry)null, false, false, (TimeEntry)null, false, false, true, false, 0L, (TimeEntryViewModel.ChangeState)null, 943, (Object)null).confirmChanges();
   }

   public final TimeEntryViewModel setEditing(boolean editing, boolean asSelection, boolean rejecting) {
      // Mask 1023 keeps every field, giving a plain copy to start from.
      TimeEntryViewModel result = copyWithDefaults$default(this, (TimeEntry)null, false, false, (TimeEntry)null, false, false, false, false, 0L, (TimeEntryViewModel.ChangeState)null, 1023, (Object)null);
      TimeEntryViewModel updated;
      if (editing) {
         if (asSelection) {
            // Mask 911 replaces isEditing, isRejecting and isSelected. As a selection the cell is
            // selected but not editing; otherwise it is editing but not selected.
            updated = copyWithDefaults$default(result, (TimeEntry)null, false, false, (TimeEntry)null, false, rejecting, true, false, 0L, (TimeEntryViewModel.ChangeState)null, 911, (Object)null);
         } else {
            updated = copyWithDefaults$default(result, (TimeEntry)null, false, false, (TimeEntry)null, true, rejecting, false, false, 0L, (TimeEntryViewModel.ChangeState)null, 911, (Object)null);
         }

         // The timestamp is set only when it is still zero, so a cell that is already selected or
         // editing keeps its original time.
         if (updated.selectedTime == 0L) {
            updated = copyWithDefaults$default(updated, (TimeEntry)null, false, false, (TimeEntry)null, false, false, false, false, System.currentTimeMillis(), (TimeEntryViewModel.ChangeState)null, 767, (Object)null);
         }

         result = updated;
      } else {
         // Mask 655 clears editing, rejecting, selection and selectedTime. Pending edits are
         // confirmed only when asSelection is false; with asSelection true they stay pending.
         updated = copyWithDefaults$default(result, (TimeEntry)null, false, false, (TimeEntry)null, false, false, false, false, 0L, (TimeEntryViewModel.ChangeState)null, 655, (Object)null);
         result = updated;
         if (!asSelection) {
            result = updated.confirmChanges();
         }
      }

      return result;
   }

   public final TimeEntryViewModel applyEditedData(List editedData, boolean hasError) {
      Intrinsics.checkNotNullParameter(editedData, "editedData");
      // Cells that are neither selected nor editing ignore edits and are returned as they are.
      if (!this.isSelected() && !this.isEditing()) {
         return this;
      }

      // A cell whose state counts as confirmed (Deleted, Confirmed or ConfirmedAndEdited) becomes
      // ConfirmedAndEdited; any other state, ToDelete included, becomes Edited.
      TimeEntryViewModel.ChangeState state = this.changeState.isConfirmed() ? TimeEntryViewModel.ChangeState.ConfirmedAndEdited : TimeEntryViewModel.ChangeState.Edited;
      // The properties are applied to a copy. Mask 382 replaces only timeEntry, hasError and
      // changeState, so the confirmed entry is untouched and revertToConfirmed can still restore
      // it.
      TimeEntry edited = this.timeEntry.copy();
      edited.applyProperties(editedData);
      return copyWithDefaults$default(this, edited, false, false, (TimeEntry)null, false, false, false, hasError, 0L, state, 382, (Object)null);
   }

   public final TimeEntryViewModel copy(TimeEntry timeEntry, boolean isEnabled, boolean isInRange, TimeEntry confirmedTimeEntry, boolean isEditing, boolean isRejecting, boolean isSelected, boolean hasError, long selectedTime, TimeEntryViewModel.ChangeState changeState) {
      Intrinsics.checkNotNullParameter(timeEntry, "timeEntry");
      Intrinsics.checkNotNullParameter(confirmedTimeEntry, "confirmedTimeEntry");
      Intrinsics.checkNotNullParameter(changeState, "changeState");
      return new TimeEntryViewModel(timeEntry, isEnabled, isInRange, confirmedTimeEntry, isEditing, isRejecting, isSelected, hasError, selectedTime, changeState);
   }

   public final TimeEntryViewModel disable() {
      // Mask 1021 changes only isEnabled, to false, which makes the cell read-only when it is in
      // range.
      return copyWithDefaults$default(this, (TimeEntry)null, false, false, (TimeEntry)null, false, false, false, false, 0L, (TimeEntryViewModel.ChangeState)null, 1021, (Object)null);
   }

   @Override
   public boolean equals(Object other) {
      // Compares every constructor field; isReadOnly is left out because it follows from isEnabled
      // and isInRange.
      if (this == other) {
         return true;
      }

      if (!(other instanceof TimeEntryViewModel)) {
         return false;
      }

      TimeEntryViewModel that = (TimeEntryViewModel)other;
      if (!Intrinsics.areEqual(this.timeEntry, that.timeEntry)) {
         return false;
      }

      if (this.isEnabled != that.isEnabled) {
         return false;
      }

      if (this.isInRange != that.isInRange) {
         return false;
      }

      if (!Intrinsics.areEqual(this.confirmedTimeEntry, that.confirmedTimeEntry)) {
         return false;
      }

      if (this.isEditing != that.isEditing) {
         return false;
      }

      if (this.isRejecting != that.isRejecting) {
         return false;
      }

      if (this.isSelected != that.isSelected) {
         return false;
      }

      if (this.hasError != that.hasError) {
         return false;
      }

      if (this.selectedTime != that.selectedTime) {
         return false;
      }

      return this.changeState == that.changeState;
   }

   public final TimeEntryViewModel.DisplayState getDisplayState() {
      return this.computeDisplayState();
   }

   public final boolean isSelectable() {
      boolean selectable;
      // A cell is selectable when it is not already selected and not blank, where blank means out
      // of range with neither hours nor minutes.
      if (!this.isSelected && !this.isBlank()) {
         selectable = true;
      } else {
         selectable = false;
      }

      return selectable;
   }

   public final boolean hasError() {
      return this.hasError;
   }

   @Override
   public int hashCode() {
      // Combines the same ten fields that equals compares, with the 31 multiplier.
      int result = this.timeEntry.hashCode();
      result = result * 31 + (this.isEnabled ? 1 : 0);
      result = result * 31 + (this.isInRange ? 1 : 0);
      result = result * 31 + this.confirmedTimeEntry.hashCode();
      result = result * 31 + (this.isEditing ? 1 : 0);
      result = result * 31 + (this.isRejecting ? 1 : 0);
      result = result * 31 + (this.isSelected ? 1 : 0);
      result = result * 31 + (this.hasError ? 1 : 0);
      result = result * 31 + Long.hashCode(this.selectedTime);
      return result * 31 + this.changeState.hashCode();
   }

   public final String formatHours() {
      Number hours = this.timeEntry.getHours();
      if (hours != null) {
         int hoursValue = hours.intValue();
         // The sign comes only from isInvalid, not from the value. Hours of -3 on a valid entry
         // are passed to intToString as 3 with no prefix, while 3 hours on an invalid entry get a
         // leading "-". Null hours give null.
         return (this.timeEntry.isInvalid() ? "-" : "") + NumberFormatting.intToString(Math.abs(hoursValue));
      }

      return null;
   }

   public final String formatHoursOrZero() {
      String formatted = this.formatHours();
      // Missing hours show as "0", except for a cell in error, which gets an empty string.
      if (formatted == null) {
         if (this.hasError) {
            formatted = "";
         } else {
            formatted = "0";
         }
      }

      return formatted;
   }

   public final String formatMinutes() {
      Number minutes = this.timeEntry.getMinutes();
      // Minutes always lose their sign; only the hours string carries the invalid marker.
      return minutes != null ? NumberFormatting.padTwoDigits(Math.abs(minutes.intValue())) : null;
   }

   public final String formatMinutesOrZero() {
      String formatted = this.formatMinutes();
      // Same rule as formatHoursOrZero, with "00" as the zero text.
      if (formatted == null) {
         if (this.hasError) {
            formatted = "";
         } else {
            formatted = "00";
         }
      }

      return formatted;
   }

   public final boolean isEdited() {
      return this.changeState.isEdited();
   }

   public final long getSelectedTime() {
      return this.selectedTime;
   }

   public final TimeEntry getTimeEntry() {
      return this.timeEntry;
   }

   public final boolean isEmpty() {
      // Emptiness comes from the entry alone, unlike isBlank, which also requires the cell to be
      // out of range.
      return this.timeEntry.isBlank();
   }

   public final boolean isBlank() {
      boolean blank;
      // Example: an out-of-range cell with no hours and no minutes is blank, while the same cell
      // in range is never blank, whatever its values.
      if (!this.isInRange && this.formatMinutes() == null && this.formatHours() == null) {
         blank = true;
      } else {
         blank = false;
      }

      return blank;
   }

   public final boolean isEditing() {
      return this.isEditing;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   @Override
   public String toString() {
      return "TimeEntryViewModel(timeEntry=" + this.timeEntry + ", isEnabled=" + this.isEnabled + ", isInRange=" + this.isInRange + ", confirmedTimeEntry=" + this.confirmedTimeEntry + ", isEditing=" + this.isEditing + ", isRejecting=" + this.isRejecting + ", isSelected=" + this.isSelected + ", hasError=" + this.hasError + ", selectedTime=" + this.selectedTime + ", changeState=" + this.changeState + ")";
   }

   public final boolean isInRange() {
      return this.isInRange;
   }

   public final boolean isRejecting() {
      return this.isRejecting;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final boolean isMarkedForDeletion() {
      boolean marked;
      // Both ToDelete and Deleted count as marked.
      if (this.changeState != TimeEntryViewModel.ChangeState.ToDelete && this.changeState != TimeEntryViewModel.ChangeState.Deleted) {
         marked = false;
      } else {
         marked = true;
      }

      return marked;
   }

   public final boolean isChanged() {
      return this.changeState.isChanged();
   }

   public final TimeEntryViewModel applyTimeEntry(TimeEntry defaultEntry) {
      Intrinsics.checkNotNullParameter(defaultEntry, "default");
      // The passed entry is changed in place: it takes this cell's local id and web id, with a
      // null web id turned into 0, before a copy of it becomes the working entry.
      defaultEntry.setLocalDbId(this.timeEntry.getLocalId());
      defaultEntry.setWebId(this.timeEntry.getWebId() != null ? this.timeEntry.getWebId() : 0);
      // An entry that already exists gets deleted when replaced by the default one.
      TimeEntryViewModel.ChangeState state = this.timeEntry.getLocalId() > 0 ? TimeEntryViewModel.ChangeState.ToDelete : this.changeState;
      // Mask 382 replaces timeEntry, hasError (cleared) and changeState. The confirmed entry stays
      // the old one, so revertToConfirmed returns to it.
      return copyWithDefaults$default(this, defaultEntry.copy(), false, false, (TimeEntry)null, false, false, false, false, 0L, state, 382, (Object)null);
   }

   /**
    * Each state carries three flags: changed, edited and confirmed. Unchanged has none; Edited and
    * ToDelete are changed and edited; Deleted and Confirmed are changed and confirmed;
    * ConfirmedAndEdited has all three. confirmChanges and applyEditedData steer by these flags
    * rather than by the names.
    */
   public static enum ChangeState {
      Unchanged(false, false, false),
      Edited(true, true, false),
      ToDelete(true, true, false),
      Deleted(true, false, true),
      Confirmed(true, false, true),
      ConfirmedAndEdited(true, true, true);

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
      private final boolean changed;
      private final boolean edited;
      private final boolean confirmed;

      private ChangeState(boolean changed, boolean edited, boolean confirmed) {
         this.changed = changed;
         this.edited = edited;
         this.confirmed = confirmed;
      }

      public final boolean isConfirmed() {
         return this.confirmed;
      }

      public final boolean isEdited() {
         return this.edited;
      }

      public final boolean isChanged() {
         return this.changed;
      }
   }

   /**
    * One value per visual case. computeDisplayState picks one, and the order of its tests, not
    * this declaration order, decides which applies.
    */
   public static enum DisplayState {
      Disabled,
      EditingErrorNote,
      EditingNotEmptyNote,
      EditingError,
      EditingEmpty,
      EditingNotEmpty,
      SelectedNotEmptyRedNote,
      SelectedNotEmptyNote,
      SelectedRed,
      SelectedEmpty,
      SelectedNotEmpty,
      EmptyError,
      EmptyReadOnly,
      Empty,
      NotEmpty,
      NotEmptyDisabled,
      NotEmptyNote,
      NotEmptyErrorNote;

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
