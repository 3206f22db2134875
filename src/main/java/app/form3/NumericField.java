/*
 * Base form field for numbers. The constructor looks up the field's minimum and maximum digit
 * counts from the custom-fields source, falling back to constant defaults. getLabel formats the
 * normalized display value with those counts for the default locale. Subclasses replace the counts
 * by overriding getRowCount and getColumnCount.
 */
package app.form3;

import java.util.List;
import java.util.Locale;

import app.timesheet.FormFieldDefinition;
import formatting.DecimalFormatter;
import app.model2.FormFieldState;
import app.form2.FormFieldRestrictionRequest;

public class NumericField extends FormField2 {
    private final int minDigits;
    private final int maxDigits;

    /**
     * The row count is the maximum digits and the column count the minimum digits. getLabel passes
     * them to DecimalFormatter as column count first, then row count.
     */
    @Override
    public int getRowCount() {
        return this.maxDigits;
    }

    @Override
    public String getLabel() {
        // The last formatter argument is true only while the state is unmodified.
        String formattedValue = app.model2.DecimalField.Companion.normalizeDecimal(this.getState().getField().getDisplayValue());
        Locale defaultLocale = Locale.getDefault();
        y6.n_2.j(defaultLocale, "getDefault(...)");
        Locale locale = defaultLocale;
        return (new DecimalFormatter(locale))
                .format(formattedValue, this.getColumnCount(), this.getRowCount(), !this.getState().isModified());
    }

    @Override
    public int getColumnCount() {
        return this.minDigits;
    }

    public NumericField(FormFieldDefinition fieldDef, FormFieldRestrictionRequest request, List warnings, List errors, List persistentInfo, FormFieldState formFieldState, boolean isEditable, boolean isClickable, boolean isVisible) {
        super(fieldDef, request, warnings, errors, persistentInfo, formFieldState, isEditable, isClickable, false, null, null, isVisible, 1792, null);
        y6.n_2.k(fieldDef, "fieldDef");
        y6.n_2.k(warnings, "warnings");
        y6.n_2.k(errors, "errors");
        y6.n_2.k(persistentInfo, "persistentInfo");
        y6.n_2.k(formFieldState, "formFieldState");
        // A null per-field value means no custom limit. For example, with no minimum stored for
        // this field id, getDefaultMinDigits() is used.
        Integer minDigits = this.getCustomFieldsUseCase().getMinDigits(formFieldState.getField().getFieldId());
        this.minDigits = minDigits != null ? minDigits.intValue() : this.getConstantsUseCase().getDefaultMinDigits();
        Integer maxDigits = this.getCustomFieldsUseCase().getMaxDigits(formFieldState.getField().getFieldId());
        this.maxDigits = maxDigits != null ? maxDigits.intValue() : this.getConstantsUseCase().getDefaultMaxDigits();
    }
}
