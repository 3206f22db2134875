/*
 * Finds, by linear scan, the first state whose id equals the key's id; it returns null for an
 * empty list or no match, and later states with the same id are never reached.
 */
package app.form.rules;

import app.model2.FieldKey;
import app.model2.FormFieldState;
import java.util.Iterator;
import java.util.List;

public abstract class FieldStateLookup {
  public static final FormFieldState findFieldState(List<? extends FormFieldState> list, FieldKey fieldKey) {
    Object obj;
    y6.n_2.k(list, "<this>");
    y6.n_2.k(fieldKey, "field");
    Iterator<? extends FormFieldState> it = list.iterator();
    while (true) {
      if (it.hasNext()) {
        obj = it.next();
        if (((FormFieldState) obj).getId() != fieldKey.getId()) {
          continue;
        } else {
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    return (FormFieldState) obj;
  }
}
