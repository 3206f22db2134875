/*
 * Builds the content button state from a Triple of online flag, downloaded flag and State, in that
 * order. The button is HIDDEN unless the current item has image content and editing is enabled. It
 * is then DISABLED only when offline and not downloaded, so (false, true, state) still gives
 * ENABLED.
 */
package app.envelope2;

import app.history2.ControlState;

final class ButtonStateCombiner implements S5.j_2 {
   public static final ButtonStateCombiner INSTANCE = new ButtonStateCombiner();

   public final ControlState combineButtonStates(kotlin.Triple values) {
      boolean online = (Boolean) values.component1();
      Boolean attachmentDownloaded = (Boolean) values.component2();
      AttachmentDetailViewModel.State state = (AttachmentDetailViewModel.State) values.component3();
      ControlState result;
      if (state.getHasImageContent() && state.isEditingEnabled()) {
         if (!online) {
            if (!attachmentDownloaded) {
               return ControlState.DISABLED;
            }
         }

         result = ControlState.ENABLED;
      } else {
         result = ControlState.HIDDEN;
      }

      return result;
   }

   @Override
   public Object apply(Object value) {
      return this.combineButtonStates((kotlin.Triple) value);
   }
}
