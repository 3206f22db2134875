/*
 * Declares form-backed entity work: loading a form by name, creating, updating and validating
 * PropertiesHolder entities, building a Field2, and filtering or merging lists. Nested Defaults
 * fills in the omitted id for createNewEntity.
 */
package app.core;

import app.model2.Field2;
import app.model2.PropertiesHolder;
import app.model2.Selectable;

import app.timesheet.FormFieldDefinition;
import app.timesheet.TimeCardSource;

import com.oracle.openair.mobile.FormName;

import java.util.List;

public interface FormEntityApi {
    TimeCardSource loadForm(FormName name);
    PropertiesHolder createNewEntity(int id);
    PropertiesHolder updateEntity(PropertiesHolder entity, List values);
    Field2 buildForm(FormFieldDefinition source);
    List filterRows(List rows, int page, Selectable value);

    List mergeLists(List existing, List rules);

    List validateEntity(PropertiesHolder entity, List rules, boolean required);

    abstract class Defaults {
        public static PropertiesHolder createNewEntityDefaults(FormEntityApi api, int id, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createNewEntity");
            }
            // Mask bit 1 means the id was omitted, so it becomes 0. For example, mask 1 with id 7
            // calls createNewEntity(0). A non-null marker throws instead.
            return api.createNewEntity((mask & 1) != 0 ? 0 : id);
        }
    }
}
