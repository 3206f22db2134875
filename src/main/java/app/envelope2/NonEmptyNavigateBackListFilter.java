/*
 * Passes lists that are not empty, so LastNavigateBackMapper only runs on steps that actually
 * contain a NavigateBack effect.
 */
package app.envelope2;

import java.util.List;

public final class NonEmptyNavigateBackListFilter implements S5.l_2 {
   public static final NonEmptyNavigateBackListFilter INSTANCE = new NonEmptyNavigateBackListFilter();

   public final boolean isNotEmpty(List it) {
      return !it.isEmpty();
   }

   @Override
   public boolean test(Object value) {
      return this.isNotEmpty((List) value);
   }
}
