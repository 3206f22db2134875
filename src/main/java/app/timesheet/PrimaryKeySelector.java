/*
 * Key function returning an item's optional id, used with SecondaryKeySelector in
 * filterPickerItems' compareBy as the first sort key. The shared INSTANCE holds no state; invoke
 * casts to SelectionItem and throws on other rows.
 */
package app.timesheet;

import app.model2.SelectionItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrimaryKeySelector extends Lambda implements Function1 {
   public static final PrimaryKeySelector INSTANCE;

   public final Comparable select(SelectionItem it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getOptionalId();
   }

   @Override
   public Object invoke(Object item) {
      return this.select((SelectionItem)item);
   }

   static {
      INSTANCE = new PrimaryKeySelector();
   }

   PrimaryKeySelector() {
      super(1);
   }
}
