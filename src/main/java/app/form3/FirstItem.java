/*
 * Returns the first element of a list.
 */
package app.form3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FirstItem
   implements S5.j_2
{
   public static final FirstItem
      INSTANCE = new FirstItem();

   public final Object firstOf(List it) {
      // Kotlin's first throws NoSuchElementException on an empty list; NonEmptyList tests for
      // exactly that case.
      return CollectionsKt.first(it);
   }

   @Override
   public Object apply(Object __arg) {
      return firstOf((List) __arg);
   }
}
