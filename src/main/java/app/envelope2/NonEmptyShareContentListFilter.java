/*
 * Passes lists that are not empty, so LastShareContentMapper only runs on steps that actually
 * contain a ShareContent effect.
 */
package app.envelope2;

import java.util.List;

public final class NonEmptyShareContentListFilter implements S5.l_2 {
   public static final NonEmptyShareContentListFilter INSTANCE = new NonEmptyShareContentListFilter();

   public final boolean isNotEmpty(List it) {
      return !it.isEmpty();
   }

   @Override
   public boolean test(Object value) {
      return this.isNotEmpty((List) value);
   }
}
