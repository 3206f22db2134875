/*
 * Composable body that TimeEntryTimeFragment places inside AppTheme. It reads the current
 * TimeEntryEditState from stateHolder and chooses the input from its time input view state. The
 * hours-and-minutes case shows TimeKeyboard wired to the time view model. The start-end case shows
 * TimeEntryStartEndPicker, whose start and end callbacks send events back to that view model. The
 * remaining cases compose nothing.
 */
package app.ui.timeentry;

import I.I0_2;
import I.k_2;
import I.m_2;

import ui.timekeyboard.TimeKeyboardKt;

import U.g_2;

import u.N_2;

import k6.v_2;

import app.timepicker.TimeEntryStartEndPicker;

import app.timesheet2.TimeEntryEditTimeViewModel;

import kotlin.jvm.functions.Function2;

import y6.o_2;

final class TimeEntryPickerContent extends o_2 implements Function2 {
   /**
    * State holder collected in TimeEntryTimeFragment; every getValue call here reads it again,
    * once per argument.
    */
   final I0_2 stateHolder;
   final TimeEntryTimeFragment timeFragment;

   TimeEntryPickerContent(TimeEntryTimeFragment timeFragment, I0_2 stateHolder) {
      super(2);
      this.timeFragment = timeFragment;
      this.stateHolder = stateHolder;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((k_2)composer, ((Number)changed).intValue());
      return v_2.a;
   }

   public final void Content(k_2 composer, int changed) {
      if ((changed & 11) == 2 && composer.u()) {
         composer.B();
      } else {
         if (m_2.M()) {
            m_2.X(973824160, changed, -1, "com.oracle.openair.android.ui.timesheet.timeentry.TimeEntryTimeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TimeEntryTimeFragment.kt:35)");
         }

         // Shows the input that matches the selected picker type
         switch(((TimeEntryEditTimeViewModel.TimeEntryEditState)this.stateHolder.getValue()).getTimeInputViewState()) {
         case HoursMinutesPicker:
            // Each branch opens with composer.e under its own key and closes with composer.L, so
            // the group calls stay balanced whichever case runs.
            composer.e(-1479598185);
            TimeKeyboardKt.TimeKeyboard(((TimeEntryEditTimeViewModel.TimeEntryEditState)this.stateHolder.getValue()).getKeyboardSettings(), ((TimeEntryEditTimeViewModel.TimeEntryEditState)this.stateHolder.getValue()).getTime(), this.timeFragment.getViewModel().getOutput().getTimeViewModel(), N_2.m(g_2.e, 0.0F, H0.g_2.g(16), 0.0F, 0.0F, 13, null), composeshim.Shim.c(composer), 3656, 0);
            composer.L();
            break;
         case InputMethodPicker:
            composer.e(-1479596906);
            composer.L();
            break;
         case StartEndPicker:
            composer.e(-1479597773);
            // New start and end callbacks are built on each run of this branch; both reach the
            // view model through timeFragment.
            TimeEntryStartEndPicker.TimeEntryStartEndPicker(((TimeEntryEditTimeViewModel.TimeEntryEditState)this.stateHolder.getValue()).getStartEndPickerState(), new StartChangedLambda(this.timeFragment), new EndChangedLambda(this.timeFragment), composer, 8);
            composer.L();
            break;
         // Covers any other state value and, like InputMethodPicker, only opens and closes its
         // group.
         default:
            composer.e(-1479596857);
            composer.L();
         }

         if (m_2.M()) {
            m_2.W();
         }
      }

   }
}
