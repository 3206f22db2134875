/*
 * Shared no-argument function that returns a new EnvelopeTab as the ViewModelProvider.Factory on
 * each call; loadTimesheets uses it to create the TimesheetEditViewModel.
 */
package com.oracle.openair.android.ui.timesheet;

import app.timesheet.ui.EnvelopeTab;

import androidx.lifecycle.ViewModelProvider;

import app.functions.NoArgFunction;

import y6.LambdaBase;

final class ViewModelFactoryHolder extends LambdaBase implements NoArgFunction {
   public static final ViewModelFactoryHolder INSTANCE = new ViewModelFactoryHolder();

   ViewModelFactoryHolder() {
      super(0);
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return new EnvelopeTab();
   }
}
