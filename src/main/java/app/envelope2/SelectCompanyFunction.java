/*
 * Scans a list of FormFieldState objects in order and returns the serialized value of the first
 * whose field id equals FieldKey.company's id; later matches are ignored. A list with no such
 * field, including an empty list, throws NoSuchElementException, and an element that is not a
 * FormFieldState throws ClassCastException.
 */
package app.envelope2;

import app.model2.FieldKey;
import app.model2.FormFieldState;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

final class SelectCompanyFunction implements S5.j_2 {
    public static final SelectCompanyFunction INSTANCE = new SelectCompanyFunction();

    SelectCompanyFunction() {
    }

    public final String select(List fieldStates) {
        Intrinsics.checkNotNullParameter(fieldStates, "fieldStates");
        Iterator it = fieldStates.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((FormFieldState) next).getField().getFieldId() == FieldKey.company.getId()) {
                return ((FormFieldState) next).getField().getSerializedValue();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Object apply(Object obj) {
        return select((List) obj);
    }
}
