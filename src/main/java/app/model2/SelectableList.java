/*
 * A reference field holding the id chosen from a named static list, read through the injected
 * static data use case. It wraps the id as an IntValue, resolves display text by looking the id up
 * in that list, and checks whether the id lies within a restriction's allowed values. Copies
 * rebuild the field from the id, and a missing id becomes 0.
 */
package app.model2;

import app.form2.FormFieldRestrictionRequest;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableList extends ReferenceField {
    private String listName;

    public SelectableList(int fieldId, int selectedId, String listName) {
        super(fieldId, new SelectableValue.IntValue(Integer.valueOf(selectedId)));
        Intrinsics.checkNotNullParameter(listName, "listName");
        this.listName = listName;
    }

    @Override
    public boolean matchesRange(List<?> list, FormFieldRestrictionRequest restriction) {
        Intrinsics.checkNotNullParameter(restriction, "restriction");
        boolean found = false;
        // The list search runs when the value counts as empty or the restriction is active. A
        // non-empty value with the restriction off is accepted as in range.
        if (isEmptyValue(true) || !isRestrictionOff(restriction)) {
            SelectableValue fieldValue = getFieldValue();
            SelectableValue.IntValue intValue = fieldValue instanceof SelectableValue.IntValue ? (SelectableValue.IntValue) fieldValue : null;
            // A null or non-int value is searched as id 0. Mask 60 sets bits 4, 8, 16 and 32,
            // which nulls both longs and both texts of the probe.
            SelectableId selectableId = new SelectableId(intValue != null && intValue.getValue() != null ? intValue.getValue() : 0, "", (Long) null, (Long) null, (String) null, (String) null, 60, (DefaultConstructorMarker) null);
            // Narrows the named list to the restriction's combined allowed values before
            // searching.
            List filterByLimitValues = filterByLimitValues(getStaticDataUseCase().listForName(this.listName), restriction.getCombinedAllowedValues());
            boolean isCollection = filterByLimitValues instanceof Collection;
            // An empty filtered list means no option can match.
            if (isCollection && filterByLimitValues.isEmpty()) {
                return false;
            }
            Iterator iterator = filterByLimitValues.iterator();
            // True as soon as one option equals the selected id.
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual((Selectable) iterator.next(), selectableId)) {
                    found = true;
                    break;
                }
            }
            return found;
        }
        return true;
    }

    @Override
    public boolean hasRangeOptions(List<?> list) {
        // True when the named list has at least one entry; the passed-in list is not consulted.
        return !getStaticDataUseCase().listForName(this.listName).isEmpty();
    }

    @Override
    public Field2 copy() {
        SelectableValue fieldValue = getFieldValue();
        int selectedId = 0;
        SelectableValue.IntValue intValue = fieldValue instanceof SelectableValue.IntValue ? (SelectableValue.IntValue) fieldValue : null;
        // Checks the type and nullness before unboxing, so a null or non-int value copies as id 0.
        if (!(intValue == null || ((Number) intValue.getValue()) == null)) {
            selectedId = ((Number) intValue.getValue()).intValue();
        }
        return new SelectableList(getFieldId(), selectedId, this.listName);
    }

    @Override
    protected String getSelectedText() {
        // A null value returns null text without a list lookup.
        Integer num = (Integer) getUnwrappedValue();
        if (num != null) {
            return getStaticDataUseCase().getValueForKey(this.listName, num.intValue());
        }
        return null;
    }
}
