/*
 * Holds one timesheet row as a row number, a selection flag, a kind and an ordered list of
 * TimeEntryViewModel cells. Each operation builds a new row: recalculate, cancelEditing,
 * disableAll and editWhere map each cell through a TimeEntryViewModel method, then copy the row
 * with only the list replaced, keeping selected, rowNumber and type. Each construction, copies
 * included, registers the new instance with ViewModelRegistry when a registry instance exists.
 * recalculate depends on createTimeEntryUseCase having been injected into that same instance
 * beforehand.
 */
package app.timesheet2;

import app.di.ViewModelRegistry;
import app.core.TimeEntryCreator;
import app.model2.TimeEntryKind;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timeentry.TimeEntry;

public final class TimeRowViewModel {
   /**
    * No constructor sets this field, including the one behind copies, so it must be injected on
    * each instance that will call recalculate; getCreateTimeEntryUseCase throws until then.
    */
   public TimeEntryCreator createTimeEntryUseCase;
   private final TimeEntryKind type;
   private final boolean selected;
   private final List<TimeEntryViewModel> timeEntryViewModels;
   private final int rowNumber;

   public TimeRowViewModel(int rowNumber, List<TimeEntryViewModel> timeEntryViewModels) {
      // Shorthand for an unselected row of TimeEntryKind.TimeEntry.
      this(false, rowNumber, timeEntryViewModels, TimeEntryKind.TimeEntry);
   }

   public TimeRowViewModel(boolean selected, int rowNumber, List<TimeEntryViewModel> timeEntryViewModels, TimeEntryKind type) {
      Intrinsics.checkNotNullParameter(timeEntryViewModels, "timeEntryViewModels");
      Intrinsics.checkNotNullParameter(type, "type");
      this.selected = selected;
      this.rowNumber = rowNumber;
      this.timeEntryViewModels = timeEntryViewModels;
      this.type = type;
      ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
      // When no registry instance is available, the row is not registered.
      if (registry != null) {
         registry.register(this);
      }

   }

   // Each set bit in mask keeps the current value of the matching field.
   public static TimeRowViewModel copy$dbandroid_release$default(TimeRowViewModel viewModel, boolean selected, int rowNumber, List timeEntryViewModels, TimeEntryKind type, int mask, Object ignored) {
      // The bits are 1 selected, 2 rowNumber, 4 timeEntryViewModels and 8 type. The methods below
      // pass 11 (1+2+8), so only the list changes.
      if ((mask & 1) != 0) {
         selected = viewModel.selected;
      }

      if ((mask & 2) != 0) {
         rowNumber = viewModel.rowNumber;
      }

      if ((mask & 4) != 0) {
         timeEntryViewModels = viewModel.timeEntryViewModels;
      }

      if ((mask & 8) != 0) {
         type = viewModel.type;
      }

      return viewModel.copy$dbandroid_release(selected, rowNumber, timeEntryViewModels, type);
   }

   public final TimeRowViewModel copy$dbandroid_release(boolean selected, int rowNumber, List<TimeEntryViewModel> timeEntryViewModels, TimeEntryKind type) {
      Intrinsics.checkNotNullParameter(timeEntryViewModels, "timeEntryViewModels");
      Intrinsics.checkNotNullParameter(type, "type");
      return new TimeRowViewModel(selected, rowNumber, timeEntryViewModels, type);
   }

   @Override
   public boolean equals(Object other) {
      // Compares all four fields, the list by Intrinsics.areEqual, so two rows holding equal cells
      // are equal even when they are different instances.
      if (this != other) {
         if (!(other instanceof TimeRowViewModel)) {
            return false;
         }

         TimeRowViewModel that = (TimeRowViewModel)other;
         if (this.selected != that.selected) {
            return false;
         }

         if (this.rowNumber != that.rowNumber) {
            return false;
         }

         if (!Intrinsics.areEqual(this.timeEntryViewModels, that.timeEntryViewModels)) {
            return false;
         }

         if (this.type != that.type) {
            return false;
         }
      }

      return true;
   }

   public final TimeEntryCreator getCreateTimeEntryUseCase() {
      TimeEntryCreator creator = this.createTimeEntryUseCase;
      if (creator != null) {
         return creator;
      } else {
         // throwUninitializedPropertyAccessException throws, so callers never receive null from
         // here.
         Intrinsics.throwUninitializedPropertyAccessException("createTimeEntryUseCase");
         return null;
      }
   }

   public final int getRowNumber() {
      return this.rowNumber;
   }

   public final List<TimeEntry> getTimeEntries() {
      Iterable<TimeEntryViewModel> viewModels = this.timeEntryViewModels;
      // Sizes the list to the cell count (collectionSizeOrDefault falls back to 10 for an iterable
      // that is not a collection) and returns one entry per cell, in the same order.
      Collection<TimeEntry> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModels, 10));
      Iterator<TimeEntryViewModel> iterator = viewModels.iterator();

      while (iterator.hasNext()) {
         result.add(iterator.next().getTimeEntry());
      }

      return (List<TimeEntry>)result;
   }

   public final List<TimeEntryViewModel> getTimeEntryViewModels() {
      return this.timeEntryViewModels;
   }

   public final TimeEntryKind getType() {
      return this.type;
   }

   @Override
   public int hashCode() {
      int selectedHash = this.selected ? 1 : 0;
      // Uses the 31 multiplier over the same four fields that equals compares.
      return ((selectedHash * 31 + Integer.hashCode(this.rowNumber)) * 31 + this.timeEntryViewModels.hashCode()) * 31 + this.type.hashCode();
   }

   public final TimeRowViewModel recalculate(TimeCard timeCard, Timesheet timesheet) {
      Intrinsics.checkNotNullParameter(timeCard, "timeCard");
      Intrinsics.checkNotNullParameter(timesheet, "timesheet");
      Iterable<TimeEntryViewModel> viewModels = this.timeEntryViewModels;
      Collection<TimeEntryViewModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModels, 10));
      Iterator<TimeEntryViewModel> iterator = viewModels.iterator();

      while (iterator.hasNext()) {
         TimeEntryViewModel viewModel = iterator.next();
         // Only cells that are editing or selected are rebuilt. The creator makes a fresh entry
         // for the cell's date in the given card, passing whether the old entry was modified.
         // applyTimeEntry then carries over the old ids, and a stored entry (local id above zero)
         // is marked ToDelete.
         if (viewModel.isEditing() || viewModel.isSelected()) {
            TimeEntryCreator creator = this.getCreateTimeEntryUseCase();
            viewModel = viewModel.applyTimeEntry(creator.createTimeEntryInTimecard(timeCard, viewModel.getTimeEntry().getDate(), viewModel.getTimeEntry().isModified(), timesheet));
         }

         result.add(viewModel);
      }

      return copy$dbandroid_release$default(this, false, 0, (List)result, (TimeEntryKind)null, 11, (Object)null);
   }

   public final TimeRowViewModel cancelEditing() {
      Iterable<TimeEntryViewModel> viewModels = this.timeEntryViewModels;
      Collection<TimeEntryViewModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModels, 10));
      Iterator<TimeEntryViewModel> iterator = viewModels.iterator();

      while (iterator.hasNext()) {
         // Cells that are not editing come back unchanged, while an editing cell becomes selected
         // with its pending edits confirmed.
         result.add(iterator.next().cancelEditing());
      }

      return copy$dbandroid_release$default(this, false, 0, (List)result, (TimeEntryKind)null, 11, (Object)null);
   }

   public final TimeRowViewModel disableAll() {
      Iterable<TimeEntryViewModel> viewModels = this.timeEntryViewModels;
      Collection<TimeEntryViewModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModels, 10));
      Iterator<TimeEntryViewModel> iterator = viewModels.iterator();

      while (iterator.hasNext()) {
         // disable clears only isEnabled; edit state, selection and change state stay as they
         // were.
         result.add(iterator.next().disable());
      }

      return copy$dbandroid_release$default(this, false, 0, (List)result, (TimeEntryKind)null, 11, (Object)null);
   }

   public final TimeRowViewModel editWhere(Function1<? super TimeEntryViewModel, Boolean> condition) {
      Intrinsics.checkNotNullParameter(condition, "condition");
      Iterable<TimeEntryViewModel> viewModels = this.timeEntryViewModels;
      Collection<TimeEntryViewModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModels, 10));
      Iterator<TimeEntryViewModel> iterator = viewModels.iterator();

      while (iterator.hasNext()) {
         TimeEntryViewModel viewModel = iterator.next();
         TimeEntryViewModel updated = viewModel;
         // Each matching cell is selected without rejecting (mask 4 defaults rejecting to false),
         // then gets an empty edit list with hasError true. A cell in a confirmed state such as
         // Confirmed ends up ConfirmedAndEdited, with an unmodified copy of its entry and the
         // error flag set.
         if ((Boolean)condition.invoke(viewModel)) {
            updated = TimeEntryViewModel.setEditingWithDefaults$default(viewModel, true, true, false, 4, (Object)null).applyEditedData(CollectionsKt.emptyList(), true);
         }

         result.add(updated);
      }

      return copy$dbandroid_release$default(this, false, 0, (List)result, (TimeEntryKind)null, 11, (Object)null);
   }

   @Override
   public String toString() {
      return "TimeRowViewModel(selected=" + this.selected + ", rowNumber=" + this.rowNumber + ", timeEntryViewModels=" + this.timeEntryViewModels + ", type=" + this.type + ")";
   }
}
