/*
 * Form view model for cloning a time card: prepareEntity swaps the entity's property list for the
 * inherited filtered one from withoutDisallowedProperties and returns the same object it received.
 */
package app.timesheet2;

import com.oracle.openair.mobile.FormName;

import app.model2.PropertiesHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CloneTimeCardForm extends TimeCardFormViewModel {
    public CloneTimeCardForm() {
        super(FormName.cloneTimeCard);
    }

    @Override 
    public PropertiesHolder prepareEntity(PropertiesHolder entityWithProperties) {
        Intrinsics.checkNotNullParameter(entityWithProperties, "entityWithProperties");
        entityWithProperties.setProperties(this.withoutDisallowedProperties(entityWithProperties.getProperties()));
        return entityWithProperties;
    }
}
