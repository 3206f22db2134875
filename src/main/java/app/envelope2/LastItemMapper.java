/*
 * Returns l6.s_2.Y applied to the list; it runs after NonEmptyListFilter, so its input is never
 * empty.
 */
package app.envelope2;

import java.util.List;

public final class LastItemMapper implements S5.j_2 {
   public static final LastItemMapper INSTANCE = new LastItemMapper();

   public final Object last(List it) {
      return l6.s_2.Y(it);
   }

   @Override
   public Object apply(Object value) {
      return this.last((List) value);
   }
}
