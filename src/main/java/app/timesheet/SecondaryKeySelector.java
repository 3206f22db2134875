/*
 * Key function returning an item's id; in filterPickerItems' compareBy it breaks ties among rows
 * with equal optional ids. The shared INSTANCE holds no state; invoke casts to SelectionItem.
 */
package app.timesheet;

import app.model2.SelectionItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SecondaryKeySelector extends Lambda implements Function1 {
   public static final SecondaryKeySelector INSTANCE;

   public final Comparable select(SelectionItem it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getId();
   }

   @Override
   public Object invoke(Object item) {
      return this.select((SelectionItem)item);
   }

   static {
      INSTANCE = new SecondaryKeySelector();
   }

   SecondaryKeySelector() {
      super(1);
   }
}
