/*
 * Integer field whose value is the id of a timesheet row from a PeriodProvider. The constructor
 * passes the instance to ComponentRegistry.register when a registry instance exists. The provider
 * must be assigned before matchesRange or getDisplayValue is used, or getCloneTimesheetUseCase
 * throws. matchesRange checks the held id against the provider rows that the restriction allows,
 * and getDisplayValue returns the text of the row with that id.
 */
package app.model2;

import app.core.PeriodProvider;
import app.di.ComponentRegistry;
import app.form2.FormFieldRestrictionRequest;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TimesheetClone extends NumericValueBase {
    /**
     * Assigned after construction, for example by the members injector; it stays null if nothing
     * sets it.
     */
    public PeriodProvider cloneTimesheetUseCase;

    public TimesheetClone(int fieldId, int value) {
        super(fieldId, value);
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.register(this);
        }
    }

    @Override
    public boolean matchesRange(List allowedValues, FormFieldRestrictionRequest restriction) {
        Intrinsics.checkNotNullParameter(restriction, "restriction");
        boolean matches = false;
        SelectableValue.IntValue intValue = null;
        if (!isEmptyValue(true) && this.isRestrictionOff(restriction)) {
            return true;
        }

        SelectableValue fieldValue = this.getFieldValue();
        if (fieldValue instanceof SelectableValue.IntValue) {
            intValue = (SelectableValue.IntValue) fieldValue;
        }

        Integer value;
        int id;
        if (intValue != null && (value = intValue.getValue()) != null) {
            id = value;
        } else {
            id = 0;
        }

        // Only the id and empty text are supplied here, so whether a row counts as equal depends
        // on SelectableId.equals and the values it defaults.
        SelectableId targetId = new SelectableId(id, "", null, null, null, null, 60, null);
        List filtered = this.filterByLimitValues(this.getCloneTimesheetUseCase().getRows(), restriction.getCombinedAllowedValues());
        // With no filtered rows the result stays false; otherwise it turns true once any row
        // equals the target.
        if (!(filtered instanceof Collection) || !filtered.isEmpty()) {
            Iterator iterator = filtered.iterator();
            // true as soon as one filtered row equals the current value
            do {
                if (!iterator.hasNext()) {
                    return matches;
                }
            } while (!Intrinsics.areEqual(iterator.next(), targetId));
            matches = true;
        }

        return matches;
    }

    @Override
    public Field2 copy() {
        Integer value;
        return new TimesheetClone(this.getFieldId(), (value = (Integer) this.getUnwrappedValue()) != null ? value.intValue() : 0);
    }

    @Override
    public String getDisplayValue() {
        Iterator it = this.getCloneTimesheetUseCase().getRows().iterator();

        Object candidate;
        int rowId;
        Integer value;
        do {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }

            candidate = it.next();
            rowId = ((SelectableId) candidate).getId();
            value = (Integer) this.getUnwrappedValue();
        } while (rowId != (value != null ? value.intValue() : 0));

        Selectable timesheet = (SelectableId) candidate;
        if (timesheet != null) {
            String text = timesheet.getText();
            if (text != null) {
                return text;
            }
        }
        return "Unknown";
    }

    /**
     * Throws an uninitialized-property exception when the provider was never assigned, so the
     * return of null after it is never reached.
     */
    public final PeriodProvider getCloneTimesheetUseCase() {
        PeriodProvider useCase = this.cloneTimesheetUseCase;
        if (useCase != null) {
            return useCase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cloneTimesheetUseCase");
            return null;
        }
    }
}
