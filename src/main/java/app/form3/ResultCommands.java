/*
 * Reads the list of one-time commands from a TransformResult, the list FilterCompletedItems can
 * narrow to Completed commands.
 */
package app.form3;

import java.util.List;

final class ResultCommands
   implements S5.j_2
{
   public static final ResultCommands
      INSTANCE = new ResultCommands();

   public final List commands(PickerViewModel.TransformResult it) {
      return it.getOneTimeCommands();
   }

   @Override
   public Object apply(Object __arg) {
      return commands((PickerViewModel.TransformResult) __arg);
   }
}
