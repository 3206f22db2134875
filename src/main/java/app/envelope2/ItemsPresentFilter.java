/*
 * Passes only states whose item list is not empty, shielding CurrentFileNameMapper, which indexes
 * into items.
 */
package app.envelope2;

final class ItemsPresentFilter implements S5.l_2 {
   public static final ItemsPresentFilter INSTANCE = new ItemsPresentFilter();

   public final boolean hasItems(AttachmentDetailViewModel.State it) {
      return !it.getItems().isEmpty();
   }

   @Override
   public boolean test(Object value) {
      return this.hasItems((AttachmentDetailViewModel.State) value);
   }
}
