/*
 * Passes lists that are not empty, so LastItemMapper never receives a command list without an
 * ItemClicked effect.
 */
package app.envelope2;

import java.util.List;

public final class NonEmptyListFilter implements S5.l_2 {
   public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

   public final boolean isNotEmpty(List it) {
      return !it.isEmpty();
   }

   @Override
   public boolean test(Object value) {
      return this.isNotEmpty((List) value);
   }
}
