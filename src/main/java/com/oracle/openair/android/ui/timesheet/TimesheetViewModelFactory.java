/*
 * Builds the EditTimesheetViewModel for TimesheetListFragmentContainer. It returns that view model
 * for any requested class and takes its status filter from the container's navigation arguments.
 */
package com.oracle.openair.android.ui.timesheet;

import app.timesheet.ui.TimesheetListFragmentArgs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.timesheet.edit.EditTimesheetViewModel;

import app.model2.StatusFlag;

import y6.Intrinsics;

public final class TimesheetViewModelFactory implements ViewModelProvider.Factory {
   final TimesheetListFragmentContainer container;

   public TimesheetViewModelFactory(TimesheetListFragmentContainer container) {
      this.container = container;
   }

   @Override
   public ViewModel create(Class aClass) {
      Intrinsics.checkNotNullParameter(aClass, "aClass");
      // requireArguments() throws if the container has no arguments, so the view model must be
      // requested only after they are set.
      TimesheetListFragmentArgs args = TimesheetListFragmentArgs.fromBundle(this.container.requireArguments());
      Intrinsics.checkNotNullExpressionValue(args, "fromBundle(...)");
      return new EditTimesheetViewModel(StatusFlag.Companion.fromFlag(args.getStatus()));
   }
}
