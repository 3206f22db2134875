/*
 * A TableField whose allowed values depend on another field of the form. findTaskId takes the
 * second id of the first PairItem among the dependency states, and that id together with the
 * module selects candidate options through the static data use case. matchesRange narrows those
 * candidates by the restriction's allowed values and requires the current value to be among them,
 * while hasRangeOptions only asks whether any candidate exists. applySelectable resets the value
 * to 0 when a group option is picked.
 */
package app.model2;

import java.util.Iterator;
import java.util.List;
import app.model.EntityCode;
import app.form2.FormFieldRestrictionRequest;

public final class ProjectTaskProperty extends TableField {
    /**
     * Fixed at construction and passed both to the option lookup and to copies.
     */
    private EntityCode module;

    public ProjectTaskProperty(int fieldId, int value, EntityCode module) {
        super(fieldId, value, "projecttask");
        y6.n_2.k(module, "module");
        this.module = module;
    }

    // Second id of the first dependency whose field is a pair item.
    private final Integer findTaskId(List dependencyIds) {
        Field2 field;
        if (dependencyIds != null) {
            FormFieldState match = null;
            Iterator iterator = dependencyIds.iterator();

            while(iterator.hasNext()) {
                FormFieldState state = (FormFieldState)iterator.next();
                // Only the first PairItem counts: if its value is not an IntPairValue, the result
                // is null even when a later PairItem has one; a null list also gives null.
                if (state.getField() instanceof PairItem) {
                    match = state;
                    break;
                }
            }

            if (match != null) {
                field = match.getField();
            } else {
                field = null;
            }
        } else {
            field = null;
        }

        SelectableValue value;
        if (field != null) {
            value = field.getFieldValue();
        } else {
            value = null;
        }

        SelectableValue.IntPairValue pairValue = (SelectableValue.IntPairValue)(value instanceof SelectableValue.IntPairValue ? value : null);
        return pairValue != null ? (Integer)pairValue.getSecondId() : null;
    }

    @Override
    public boolean matchesRange(List dependencyIds, FormFieldRestrictionRequest restriction) {
        y6.n_2.k(restriction, "restriction");
        // A non-empty value with the restriction off passes without any lookup; everything else is
        // checked against the candidates.
        if (!isEmptyValue(true) && isRestrictionOff(restriction)) {
            return true;
        } else {
            Integer taskId = this.findTaskId(dependencyIds);
            // Without a task id from the dependencies, the check fails, even for an empty field.
            if (taskId != null) {
                SelectableValue fieldValue = this.getFieldValue();
                SelectableValue.IntValue intValue = (SelectableValue.IntValue)(fieldValue instanceof SelectableValue.IntValue ? fieldValue : null);
                Integer currentValue = intValue != null ? (Integer)intValue.getValue() : null;
                // An empty or non-int value is compared as 0.
                int value = currentValue != null ? currentValue : 0;
                SelectableId fieldValueSelectable = new SelectableId(value, "", null, null, null, null, 60, null);
                List possibleTypes = this.getStaticDataUseCase().listByIdAndFilter(taskId, this.module);
                List filtered = this.filterByLimitValues(possibleTypes, restriction.getCombinedAllowedValues());
                // No allowed candidate means failure, whatever the current value.
                if (filtered.isEmpty()) {
                    return false;
                } else {
                    Iterator iterator = filtered.iterator();

                    // True once an allowed option equals the current value.
                    do {
                        if (!iterator.hasNext()) {
                            // The check fails when no allowed option equals the current value.
                            return false;
                        }
                    } while(!y6.n_2.f((Selectable)iterator.next(), fieldValueSelectable));

                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean hasRangeOptions(List dependencyIds) {
        Integer taskId = this.findTaskId(dependencyIds);
        // Unlike matchesRange, this ignores the restriction, so it can be true while every
        // candidate would be filtered out there.
        return taskId != null ? !this.getStaticDataUseCase().listByIdAndFilter(taskId, this.module).isEmpty() : false;
    }

    @Override
    public Field2 copy() {
        SelectableValue fieldValue = this.getFieldValue();
        SelectableValue.IntValue intValue = (SelectableValue.IntValue)(fieldValue instanceof SelectableValue.IntValue ? fieldValue : null);
        Integer currentValue = intValue != null ? (Integer)intValue.getValue() : null;
        // A missing value is copied as 0, not null.
        int value = currentValue != null ? currentValue : 0;
        return new ProjectTaskProperty(this.getFieldId(), value, this.module);
    }

    @Override
    public void applySelectable(Selectable selectable) {
        y6.n_2.k(selectable, "selectable");
        if (selectable.isGroup()) {
            SelectableValue fieldValue = this.getFieldValue();
            SelectableValue.IntValue intValue = (SelectableValue.IntValue)(fieldValue instanceof SelectableValue.IntValue ? fieldValue : null);
            // Picking a group resets an IntValue to 0 and leaves any other value kind untouched;
            // other options go to TableField.
            if (intValue != null) {
                intValue.setValue(0);
            }
        } else {
            super.applySelectable(selectable);
        }

    }
}
