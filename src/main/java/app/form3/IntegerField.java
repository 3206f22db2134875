/*
 * A DecimalField that keeps the decimal row count and the decimal label logic but takes its column
 * count from the integer constant.
 */
package app.form3;

import java.util.List;

import app.timesheet.FormFieldDefinition;
import app.model2.FormFieldState;
import app.form2.FormFieldRestrictionRequest;

public final class IntegerField extends DecimalField {
    @Override
    public int getColumnCount() {
        // Only the column count differs, so editability still follows the modified flag set in
        // DecimalField's constructor.
        return this.getConstantsUseCase().getIntegerColumns();
    }

    public IntegerField(FormFieldDefinition fieldDef, FormFieldRestrictionRequest request, List warnings, List errors, List persistentInfo, FormFieldState formFieldState, boolean isEditable, boolean isClickable, boolean isVisible) {
        super(fieldDef, request, warnings, errors, persistentInfo, formFieldState, isEditable, isClickable, isVisible);
        y6.n_2.k(fieldDef, "fieldDef");
        y6.n_2.k(warnings, "warnings");
        y6.n_2.k(errors, "errors");
        y6.n_2.k(persistentInfo, "persistentInfo");
        y6.n_2.k(formFieldState, "formFieldState");
    }
}
