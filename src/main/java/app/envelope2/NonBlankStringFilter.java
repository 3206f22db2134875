/*
 * Passes strings longer than zero, dropping the "" that FirstTitleSelector gives for steps without
 * an edit; whitespace-only strings still pass.
 */
package app.envelope2;

final class NonBlankStringFilter implements S5.l_2 {
   public static final NonBlankStringFilter INSTANCE = new NonBlankStringFilter();

   public final boolean isNotEmpty(String it) {
      return it.length() > 0;
   }

   @Override
   public boolean test(Object value) {
      return this.isNotEmpty((String) value);
   }
}
