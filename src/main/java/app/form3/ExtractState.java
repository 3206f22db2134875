/*
 * Pulls the picker state out of a TransformResult; ResultCommands reads the other part of the same
 * result, the one-time commands.
 */
package app.form3;

import picker.PickerContract;

final class ExtractState
   implements S5.j_2
{
   public static final ExtractState
      INSTANCE = new ExtractState();

   public final PickerContract.PickerState state(PickerViewModel.TransformResult it) {
      return it.getState();
   }

   @Override
   public Object apply(Object __arg) {
      return state((PickerViewModel.TransformResult) __arg);
   }
}
