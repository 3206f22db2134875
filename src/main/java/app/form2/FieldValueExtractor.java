/*
 * One-argument function used as a key getter: given a list of field states, it returns the
 * unwrapped value of the state that FieldListUtil.find picks for the stored index.
 */
package app.form2;

import app.model2.FieldListUtil;
import app.model2.Field2;
import app.model2.FormFieldState;

import java.util.List;

import app.functions.l_2;
import y6.n_2;
import y6.o_2;

final class FieldValueExtractor extends o_2 implements l_2 {
   final int index;

   FieldValueExtractor(int index) {
      super(1);
      this.index = index;
   }

   @Override
   public Object S(Object fields) {
      return this.extractValue((List)fields);
   }

   public final Object extractValue(List fields) {
      n_2.k(fields, "fields");
      FormFieldState state = (FormFieldState)FieldListUtil.find(fields, this.index);
      // Null is returned both when no state is found and when the found state has no field.
      if (state != null) {
         Field2 field = state.getField();
         if (field != null) {
            return field.getUnwrappedValue();
         }
      }

      return null;
   }
}
