/*
 * Creates the timesheet edit view model for any requested class, giving each a new time-entry
 * editor.
 */
package app.timesheet.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.timesheet.edit.TimesheetEditViewModel;
import app.timesheet2.TimeEntryEditViewModel;

/**
 * Builds the timesheet detail view model, each with its own time-entry editor. The requested
 * class is ignored.
 */
public final class EnvelopeTab implements ViewModelProvider.Factory {
 @Override
 @SuppressWarnings("unchecked")
 public <T extends ViewModel> T create(Class<T> modelClass) {
  // Every call builds a new time-entry view model, so two created models never share an editor.
  return (T) new TimesheetEditViewModel(new TimeEntryEditViewModel());
 }
}
