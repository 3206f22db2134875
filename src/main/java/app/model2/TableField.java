/*
 * Reference field whose value is an integer index into a named static data table. Display text,
 * available options and range checks all go through getStaticDataUseCase() with that table name.
 */
package app.model2;

import app.form2.FormFieldRestrictionRequest;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class TableField extends ReferenceField {
    private String tableName;

    /**
     * i is the field id; i2 is the selected index, wrapped as an IntValue.
     */
    public TableField(int i, int i2, String tableName) {
        super(i, new SelectableValue.IntValue(Integer.valueOf(i2)));
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        this.tableName = tableName;
    }

    @Override
    protected String getSelectedText() {
        // A null value gives null text without consulting the table.
        Integer num = (Integer) getUnwrappedValue();
        if (num != null)
            return getStaticDataUseCase().getValueByIndex(this.tableName, num.intValue());
        return null;
    }

    @Override
    public boolean hasRangeOptions(List permittedCompanies) {
        // Options exist exactly when the table's selectable list is non-empty; permittedCompanies
        // is not read.
        return !getStaticDataUseCase().getSelectableList(this.tableName).isEmpty();
    }

    @Override
    public boolean matchesRange(List permittedCompanies, FormFieldRestrictionRequest restrictionRequest) {
        Intrinsics.checkNotNullParameter(restrictionRequest, "restrictionRequest");
        // A non-empty value passes at once when the restriction is off. Otherwise the value must
        // appear among the table entries left after filtering by the request's combined allowed
        // values.
        if (!isEmptyValue(true) && isRestrictionOff(restrictionRequest))
            return true;
        SelectableValue selectableValueG = getFieldValue();
        SelectableValue.IntValue intValue = selectableValueG instanceof SelectableValue.IntValue ? (SelectableValue.IntValue) selectableValueG : null;
        Integer nullable;
        // The current index, or 0 when the value is missing or not an IntValue, is wrapped in a
        // SelectableId with empty text; the loop below tests each filtered entry for equality with
        // it.
        SelectableId selectableId = new SelectableId(intValue != null && (nullable = intValue.getValue()) != null ? nullable : 0, "", null, null, null, null, 60, null);
        Iterable iterableFilterByLimitValues = filterByLimitValues(getStaticDataUseCase().getSelectableList(this.tableName), restrictionRequest.getCombinedAllowedValues());
        // An empty filtered list means no value can match.
        if ((iterableFilterByLimitValues instanceof Collection) && ((Collection) iterableFilterByLimitValues).isEmpty())
            return false;
        Iterator it = iterableFilterByLimitValues.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual((Selectable) it.next(), selectableId))
                return true;
        }
        return false;
    }

    @Override
    public Field2 copy() {
        SelectableValue selectableValueG = getFieldValue();
        SelectableValue.IntValue intValue = selectableValueG instanceof SelectableValue.IntValue ? (SelectableValue.IntValue) selectableValueG : null;
        Integer nullable;
        // Copies the id, index and table name into a new TableField; a missing index becomes 0 in
        // the copy.
        return new TableField(getFieldId(), (intValue == null || (nullable = intValue.getValue()) == null) ? 0 : nullable.intValue(), this.tableName);
    }
}
