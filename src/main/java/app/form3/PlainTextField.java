/*
 * A form field whose label is always the empty string. It hands its definition, restriction,
 * messages and flags to FormField2 with multiline fixed to false. The class is not final, so
 * subclasses can override more of it.
 */
package app.form3;

import app.form2.FormFieldRestrictionRequest;
import app.model2.FormFieldState;
import app.timesheet.FormFieldDefinition;

import java.util.List;

public  class PlainTextField extends FormField2 {

    public PlainTextField(FormFieldDefinition fieldDef,
                                                FormFieldRestrictionRequest restriction,
                                                List<String> warnings, List<String> errors,
                                                List<String> persistentInfo,
                                                FormFieldState formFieldState,
                                                boolean mandatory, boolean readOnly, boolean synthetic) {
        super(fieldDef, restriction, warnings, errors, persistentInfo, formFieldState, mandatory,
                readOnly, false,null,
                null, synthetic, 1792, null);
    }

    @Override
    public String getLabel() {
        // Returned for every instance, whatever the field definition holds.
        return "";
    }
}
