/*
 * Immutable value that describes how one field on a named form is shown: whether it is read-only,
 * required or hidden, and its default value. Instances compare and hash by all six fields. Two
 * permissions for the same field with different flags are therefore separate entries in a set.
 */
package app.forms;

import com.oracle.openair.mobile.FormName;

import kotlin.jvm.internal.Intrinsics;

public final class FieldPermission {
    private final FormName formName;
    private final String fieldReference;
    private final boolean readonly;
    private final boolean required;
    private final boolean hidden;
    private final String defaultValue;

    public FieldPermission(FormName formName, String fieldReference, boolean readonly, boolean required, boolean hidden, String defaultValue) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(fieldReference, "fieldReference");
        // All three reference fields are checked for null here, so equals and hashCode can call
        // their methods without guards.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.formName = formName;
        this.fieldReference = fieldReference;
        this.readonly = readonly;
        this.required = required;
        this.hidden = hidden;
        this.defaultValue = defaultValue;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final String getFieldReference() {
        return this.fieldReference;
    }

    public final FormName getFormName() {
        return this.formName;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    public final boolean getReadonly() {
        return this.readonly;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldPermission)) {
            return false;
        }
        FieldPermission fieldPermission = (FieldPermission) other;
        // formName is compared by reference with ==; the two strings use null-tolerant content
        // equality.
        if (this.formName != fieldPermission.formName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldReference, fieldPermission.fieldReference)) {
            return false;
        }
        if (this.readonly != fieldPermission.readonly) {
            return false;
        }
        if (this.required != fieldPermission.required) {
            return false;
        }
        if (this.hidden != fieldPermission.hidden) {
            return false;
        }
        return Intrinsics.areEqual(this.defaultValue, fieldPermission.defaultValue);
    }

    public final boolean getRequired() {
        return this.required;
    }

    public int hashCode() {
        // Each boolean adds 1 or 0 before the next multiplication by 31. For example, readonly
        // true adds 31*31*31 = 29791 to the final value compared with readonly false.
        int result = (this.formName.hashCode() * 31 + this.fieldReference.hashCode()) * 31;
        int result2 = (result + (this.readonly ? 1 : 0)) * 31;
        int result3 = (result2 + (this.required ? 1 : 0)) * 31;
        return (result3 + (this.hidden ? 1 : 0)) * 31 + this.defaultValue.hashCode();
    }

    public String toString() {
        FormName formName = this.formName;
        String fieldReference = this.fieldReference;
        boolean readonly = this.readonly;
        boolean required = this.required;
        boolean hidden = this.hidden;
        String defaultValue = this.defaultValue;
        // Prints the fields in declaration order, so log lines show formName first and
        // defaultValue last.
        return "FieldPermission(formName=" + formName + ", fieldReference=" + fieldReference + ", readonly=" + readonly + ", required=" + required + ", hidden=" + hidden + ", defaultValue=" + defaultValue + ")";
    }
}
