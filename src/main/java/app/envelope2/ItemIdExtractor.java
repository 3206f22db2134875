/*
 * Reads the item id from a list of form field states, taken as the itemid state's field value cast
 * to Integer.
 */
package app.envelope2;

import java.util.List;

import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldListUtil;
import app.model2.FormFieldState;

final class ItemIdExtractor implements S5.j_2 {
    public static final ItemIdExtractor INSTANCE = new ItemIdExtractor();

    private ItemIdExtractor() {
    }

    public final Integer a(List it) {
        y6.n_2.k(it, "it");
        FormFieldState state = (FormFieldState) FieldListUtil.find(it, FieldKey.itemid);
        Field2 field2;
        Integer rv;
        if (state != null && (field2 = state.getField()) != null && (rv = (Integer) field2.getUnwrappedValue()) !=null) {
            return rv;
        }
        // A missing state, field or value yields 0, which PositivePrimitiveFilter rejects in
        // TicketFormViewModel's price suggestions.
        return 0;
    }

    @Override
    public Object apply(Object value) {
        return a((List) value);
    }
}
