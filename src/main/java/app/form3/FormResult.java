/*
 * Immutable value that carries a form's name, its PropertiesHolder data and a canceled flag,
 * exposed through the FormContext interface. isActive returns the wasCanceled flag as it is.
 * equals, hashCode and toString cover all three fields.
 */
package app.form3;

import com.oracle.openair.mobile.FormName;

import app.model2.PropertiesHolder;
import kotlin.jvm.internal.Intrinsics;
import picker.FormContext;

public final class FormResult implements FormContext {
    private final PropertiesHolder entity;
    private final FormName formName;
    private final boolean wasCanceled;

    public FormResult(FormName formName, PropertiesHolder entity, boolean wasCanceled) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.formName = formName;
        this.entity = entity;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public boolean isActive() {
        return this.wasCanceled;
    }

    @Override
    public PropertiesHolder getData() {
        return this.entity;
    }

    @Override
    public FormName getFormName() {
        return this.formName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormResult)) {
            return false;
        }
        FormResult formResult = (FormResult) other;
        // formName is compared by reference with !=, while entity is compared with areEqual.
        if (this.formName != formResult.formName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entity, formResult.entity)) {
            return false;
        }
        if (this.wasCanceled != formResult.wasCanceled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in declaration order, adding 1 for a canceled
        // result and 0 otherwise.
        return (((this.formName.hashCode() * 31) + this.entity.hashCode()) * 31) + (this.wasCanceled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FormResult(formName=" + this.formName + ", entity=" + this.entity + ", wasCanceled=" + this.wasCanceled + ")";
    }
}
