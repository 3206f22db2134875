/*
 * Tests that a list has at least one element; empty lists fail, which is the case in which
 * FirstItem would throw.
 */
package app.form3;

import java.util.List;

public final class NonEmptyList
   implements S5.l_2
{
   public static final NonEmptyList
      INSTANCE = new NonEmptyList();

   public final boolean isNonEmpty(List it) {
      return !it.isEmpty();
   }

   @Override
   public boolean test(Object __arg) {
      return isNonEmpty((List) __arg);
   }
}
