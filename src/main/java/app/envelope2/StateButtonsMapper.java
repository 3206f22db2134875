/*
 * Maps a state to its bottom bar buttons through toButtonStates, which derives share and edit from
 * the online, downloaded and editing flags.
 */
package app.envelope2;

final class StateButtonsMapper implements S5.j_2 {
   public static final StateButtonsMapper INSTANCE = new StateButtonsMapper();

   public final BottomBarButtonsState toButtonStates(AttachmentDetailViewModel.State it) {
      return it.toButtonStates();
   }

   @Override
   public Object apply(Object value) {
      return this.toButtonStates((AttachmentDetailViewModel.State) value);
   }
}
