/*
 * Callback for the start picker in TimeEntryPickerContent: each LocalTime it receives is sent to
 * the time view model of the fragment's shared TimeEntryEditViewModel as a SetStartEndTime event
 * with a null end.
 */
package app.ui.timeentry;

import app.timesheet2.TimeEntryEditTimeViewModel;

import kotlinx.datetime.LocalTime;

import k6.v_2;

import app.functions.l_2;

import y6.o_2;

final class StartChangedLambda extends o_2 implements l_2 {
   final TimeEntryTimeFragment timeFragment;

   StartChangedLambda(TimeEntryTimeFragment timeFragment) {
      super(1);
      this.timeFragment = timeFragment;
   }

   @Override
   public Object S(Object value) {
      this.onStartChanged((LocalTime)value);
      return v_2.a;
   }

   public final void onStartChanged(LocalTime it) {
      y6.n_2.k(it, "it");
      // The view model is looked up at call time, not when the callback is built.
      this.timeFragment.getViewModel().getOutput().getTimeViewModel().sendEvent(new TimeEntryEditTimeViewModel.Event.SetStartEndTime(it, null, 2, null));
   }
}
