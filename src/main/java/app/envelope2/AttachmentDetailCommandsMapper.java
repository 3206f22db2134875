/*
 * Rx mapping function that pulls the one-time command list out of each
 * AttachmentDetailViewModel.TransformResult.
 */
package app.envelope2;

import java.util.List;

/**
 * Extracts the Effect list from a TransformResult so that each effect type can be filtered out of
 * it.
 */
final class AttachmentDetailCommandsMapper implements S5.j_2 {
   public static final AttachmentDetailCommandsMapper INSTANCE = new AttachmentDetailCommandsMapper();

   public final List getCommands(AttachmentDetailViewModel.TransformResult it) {
      return it.getOneTimeCommands();
   }

   /**
    * Untyped entry point for S5.j_2; a value that is not a TransformResult fails the cast.
    */
   @Override
   public Object apply(Object value) {
      return this.getCommands((AttachmentDetailViewModel.TransformResult) value);
   }
}
