/*
 * Base class for select-style form fields. Its label text is always the select_label resource
 * string, and the second constructor fills in defaults chosen by a bit mask before delegating to
 * the first.
 */
package app.form3;

import java.util.List;

import app.timesheet.FormFieldDefinition;
import app.model2.FormFieldState;
import app.form2.FormFieldRestrictionRequest;
import app.util.StringUtilsKt;

public class SelectField extends FormField2 {
    @Override
    public String getLabelText() {
        // The labelText constructor argument plays no part in this result.
        return StringUtilsKt.readResourceString("select_label", this.getResources());
    }

    public SelectField(FormFieldDefinition fieldDef, FormFieldRestrictionRequest request, List warnings, List errors, List persistentInfo, FormFieldState formFieldState, boolean isEditable, boolean isClickable, String labelText, String secondaryLabelText, boolean isVisible) {
        super(fieldDef, request, warnings, errors, persistentInfo, formFieldState, isEditable, isClickable, false, labelText, secondaryLabelText, isVisible, 256, null);
        y6.n_2.k(fieldDef, "fieldDef");
        y6.n_2.k(warnings, "warnings");
        y6.n_2.k(errors, "errors");
        y6.n_2.k(persistentInfo, "persistentInfo");
        y6.n_2.k(formFieldState, "formFieldState");
    }

    // Default-argument constructor: each set bit in defaultsMask replaces the matching argument with its default
    public SelectField(FormFieldDefinition fieldDef, FormFieldRestrictionRequest request, List warnings, List errors, List persistentInfo, FormFieldState formFieldState, boolean isEditable, boolean isClickable, String labelText, String secondaryLabelText, boolean isVisible, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 768 is 0x200 plus 0x100, so both label texts become null and warnings,
        // errors and persistentInfo are kept. Bits 4, 8 and 0x10 would instead swap those three
        // lists for l6.s_2.m().
        this(fieldDef, request,
                (defaultsMask & 4) != 0 ? l6.s_2.m() : warnings,
                (defaultsMask & 8) != 0 ? l6.s_2.m() : errors,
                (defaultsMask & 0x10) != 0 ? l6.s_2.m() : persistentInfo,
                formFieldState, isEditable, isClickable,
                (defaultsMask & 0x100) != 0 ? null : labelText,
                (defaultsMask & 0x200) != 0 ? null : secondaryLabelText,
                isVisible);
    }
}
