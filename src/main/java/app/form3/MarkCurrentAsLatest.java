/*
 * Marks the item equal to the captured state's pre-selected item by giving it the largest possible
 * long id.
 */
package app.form3;

import app.model2.Selectable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import picker.PickerContract;

final class MarkCurrentAsLatest
   extends Lambda
   implements Function1
{
   final PickerContract.PickerState state;

   MarkCurrentAsLatest(PickerContract.PickerState state) {
      super(1);
      this.state = state;
   }

   public final Selectable markCurrent(Selectable it) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(it, state.getPreSelectedItem())) {
         // This mutates the passed item in place; under RecentFirstComparator's descending order
         // on the long id, the marked item sorts ahead of every item with a smaller id.
         it.setLongId(Long.MAX_VALUE);
      }

      return it;
   }

   @Override
   public Object invoke(Object __arg) {
      return markCurrent((Selectable) __arg);
   }
}
