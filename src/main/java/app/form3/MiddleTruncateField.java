/*
 * A select field whose text is ellipsized in the middle, keeping both its start and its end
 * visible.
 */
package app.form3;

import android.text.TextUtils;

import java.util.List;

import app.timesheet.FormFieldDefinition;
import app.model2.FormFieldState;
import app.form2.FormFieldRestrictionRequest;

public final class MiddleTruncateField extends SelectField {
    @Override
    public TextUtils.TruncateAt getEllipsize() {
        return TextUtils.TruncateAt.MIDDLE;
    }

    public MiddleTruncateField(FormFieldDefinition fieldDef, FormFieldRestrictionRequest request, List warnings, List errors, List persistentInfo, FormFieldState formFieldState, boolean isEditable, boolean isClickable, boolean isVisible) {
        // Mask 768 sets bits 0x100 and 0x200, so SelectField replaces labelText and
        // secondaryLabelText with null.
        super(fieldDef, request, warnings, errors, persistentInfo, formFieldState, isEditable, isClickable, null, null, isVisible, 768, null);
        y6.n_2.k(fieldDef, "fieldDef");
        y6.n_2.k(warnings, "warnings");
        y6.n_2.k(errors, "errors");
        y6.n_2.k(persistentInfo, "persistentInfo");
        y6.n_2.k(formFieldState, "formFieldState");
    }
}
