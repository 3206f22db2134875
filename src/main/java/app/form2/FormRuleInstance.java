/*
 * Pairs a form name with its list of field definitions, as a value object with only accessors.
 * Equality needs the same form name reference and equal definition lists, and the hash combines
 * the two fields.
 */
package app.form2;

import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.FormName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FormRuleInstance {
    private FormName formName;
    private List< FormFieldDefinition > fieldDefinitions;

    public FormRuleInstance(FormName formName, List< FormFieldDefinition > fieldDefinitions ) {
        Intrinsics.checkNotNullParameter( formName, "formName" );
        Intrinsics.checkNotNullParameter( fieldDefinitions, "fieldDefinitions" );

        this.formName = formName;
        this.fieldDefinitions = fieldDefinitions;
    }

    public final List< FormFieldDefinition > getFieldDefinitions() {
        return this.fieldDefinitions;
    }

    public final FormName getFormName() { return this.formName; }

    @Override
    public boolean equals(Object obj ) {
        if ( this == obj )
            return true;

        if ( ! ( obj instanceof FormRuleInstance) )
            return false;

        FormRuleInstance formRuleInstance = (FormRuleInstance) obj;

        // formName is compared with !=, that is, by reference. The list is compared with equals,
        // so lists holding the same definitions in a different order are not equal.
        if ( this.formName != formRuleInstance.formName )
            return false;

        if ( ! Intrinsics.areEqual(this.fieldDefinitions, formRuleInstance.fieldDefinitions) )
            return false;

        return true;
    }

    @Override
    public int hashCode() { return this.formName.hashCode() * 31 + this.fieldDefinitions.hashCode(); }

    @Override
    public String toString() {
        return "FormRuleInstance(formName=" + this.formName + ", fieldDefinitions=" + this.fieldDefinitions + ")";
    }
}
