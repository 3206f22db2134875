/*
 * A numeric field whose digit counts come from fixed decimal constants rather than per-field
 * limits. Its label is empty for an empty value and otherwise formatted for the default locale.
 */
package app.form3;

import java.util.List;
import java.util.Locale;

import app.timesheet.FormFieldDefinition;
import formatting.DecimalFormatter;
import app.model2.FormFieldState;
import app.model2.SelectableValue;
import app.form2.FormFieldRestrictionRequest;

public class DecimalField extends NumericField {
    @Override
    public int getRowCount() {
        return this.getConstantsUseCase().getDecimalRows();
    }

    @Override
    public String getLabel() {
        String label;
        // An empty raw value gives an empty label. Otherwise the display value is formatted as it
        // is, without NumericField's normalizeDecimal step, using this class's column and row
        // counts and the inverse of the modified flag.
        if (this.getState().getField().getFieldValue().isEmpty()) {
            label = "";
        } else {
            Locale locale = Locale.getDefault();
            y6.n_2.j(locale, "getDefault(...)");
            label = (new DecimalFormatter(locale))
                    .format(this.getState().getField().getDisplayValue(), this.getColumnCount(), this.getRowCount(), !this.getState().isModified());
        }

        return label;
    }

    @Override
    public int getColumnCount() {
        return this.getConstantsUseCase().getDecimalColumns();
    }

    public DecimalField(FormFieldDefinition fieldDef, FormFieldRestrictionRequest request, List warnings, List errors, List persistentInfo, FormFieldState formFieldState, boolean isEditable, boolean isClickable, boolean isVisible) {
        super(fieldDef, request, warnings, errors, persistentInfo, formFieldState, isEditable, isClickable, isVisible);
        y6.n_2.k(fieldDef, "fieldDef");
        y6.n_2.k(warnings, "warnings");
        y6.n_2.k(errors, "errors");
        y6.n_2.k(persistentInfo, "persistentInfo");
        y6.n_2.k(formFieldState, "formFieldState");
        // Editability here follows the state's modified flag, replacing the isEditable value
        // handed to the superclass.
        this.setEditable(formFieldState.isModified());
    }
}
