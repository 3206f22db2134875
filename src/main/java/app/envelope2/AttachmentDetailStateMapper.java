/*
 * Rx mapping function that takes the State out of each AttachmentDetailViewModel.TransformResult.
 */
package app.envelope2;

/**
 * Extracts the State from each TransformResult; the state stream's skip and replay are applied
 * afterwards.
 */
final class AttachmentDetailStateMapper implements S5.j_2 {
   public static final AttachmentDetailStateMapper INSTANCE = new AttachmentDetailStateMapper();

   public final AttachmentDetailViewModel.State getState(AttachmentDetailViewModel.TransformResult it) {
      return it.getState();
   }

   /**
    * The cast throws ClassCastException for any other input type, so only TransformResult streams
    * may use it.
    */
   @Override
   public Object apply(Object value) {
      return this.getState((AttachmentDetailViewModel.TransformResult) value);
   }
}
