/*
 * Predicate over property fields that is true only when a field's id equals the id of the
 * tax-location field key; getPropertyValues keeps just the fields it accepts. The instance holds
 * no state, so one shared object serves every call.
 */
package app.ticket;

import app.model2.Field2;
import app.model2.FieldKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TaxLocationFilter extends Lambda implements Function1 {
   public static final TaxLocationFilter INSTANCE = new TaxLocationFilter();

   TaxLocationFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return this.matches((Field2)value);
   }

   public final Boolean matches(Field2 field) {
      Intrinsics.checkNotNullParameter(field, "it");
      boolean taxLocation;
      if(field.getFieldId() == FieldKey.taxLocationid.getId()) {
         taxLocation = true;
      } else {
         taxLocation = false;
      }

      return Boolean.valueOf(taxLocation);
   }
}
