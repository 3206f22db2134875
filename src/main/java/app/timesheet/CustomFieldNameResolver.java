/*
 * Resolves a display label from a permission flag's status text. Plain text is returned as is,
 * while a value naming a custom field is replaced by that project-task custom field's name. The
 * flag is read through readFlagsUseCase and the field list through customFieldsUseCase, and both
 * must be set before getLabel runs.
 */
package app.timesheet;

import app.core.LabelProvider;
import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;
import model2.CustomFieldDefinition;
import app.model2.PermissionFlag;
import com.oracle.openair.mobile.EntityType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class CustomFieldNameResolver implements LabelProvider {

    @Override
    public String getLabel() {
        String label = getReadFlagsUseCase().getStatusText(PermissionFlag.ta_custom_field_for_intersect_project_task_period);
        if (label == null) {
            return null;
        }
        // The prefix check is case-sensitive, so "Custom_42" is returned unchanged.
        if (!StringsKt.startsWith(label, "custom_", false)) {
            return label;
        }
        // The flag names a custom field as "custom_" followed by its id
        String idText = StringsKt.drop(label, 7);
        // A non-numeric suffix gives null, which matches no field, so the raw label is returned;
        // the field list is still loaded.
        Integer valueOf = StringsKt.toIntOrNull(idText);
        List customFields = getCustomFieldsUseCase().listEntities(EntityType.projectTask);
        CustomFieldDefinition foundField = null;
        for (Object obj : customFields) {
            // The first field with the wanted webid wins.
            if (valueOf != null && ((CustomFieldDefinition) obj).getWebid() == valueOf.intValue()) {
                foundField = (CustomFieldDefinition) obj;
                break;
            }
        }

        CustomFieldDefinition resolvedField = foundField;
        String name = resolvedField != null ? resolvedField.getName() : null;
        String resolved = name;
        if (name == null) {
            resolved = label;
        }
        return resolved;
    }

    public final TimesheetRepository2 getCustomFieldsUseCase() {
        TimesheetRepository2 timesheetRepository2 = this.customFieldsUseCase;
        if (timesheetRepository2 != null) {
            return timesheetRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
        return null;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public TimesheetStatus readFlagsUseCase;

    public TimesheetRepository2 customFieldsUseCase;
}
