/*
 * Lists the fields a user may choose from. listAvailableItems takes the exported fields of a
 * FieldContainer and drops the category and job code entries according to permission flags read
 * through the injected TimesheetStatus. listSelectedItems returns the exported fields unfiltered.
 * The status must be injected before listAvailableItems runs, or getReadFlagsUseCase throws.
 */
package app.timesheet;

import app.core.ItemListSource;
import app.core.TimesheetStatus;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.PermissionFlag;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FieldFilter implements ItemListSource {
    public TimesheetStatus readFlagsUseCase;

    @Override // app.core.ItemListSource
    public List<Field2> listAvailableItems(FieldContainer fieldContainer) {
        Intrinsics.checkNotNullParameter(fieldContainer, "fields");
        Iterable iterableExportFields = fieldContainer.exportFields(false);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableExportFields) {
            Field2 field2 = (Field2) obj;
            // Category and job code fields are hidden depending on the read flags
            boolean z2 = false;
            // z2 marks the field as hidden. Category is hidden when either of the two project-task
            // service flags is editable, job code is hidden when canCreateEntry returns false, and
            // every other key is kept.
            switch (FieldKey.Companion.fromId(field2.getFieldId())) {
                case categoryid:
                    if (getReadFlagsUseCase().isEditable(PermissionFlag.ta_force_service_from_project_task) || getReadFlagsUseCase().isEditable(PermissionFlag.ta_service_from_project_task)) {
                        z2 = true;
                    }
                    break;
                case jobcodeid:
                    z2 = getReadFlagsUseCase().canCreateEntry() ? false : true;
                    break;
                default:
                    break;
            }
            if (!z2) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override // app.core.ItemListSource
    public List<Field2> listSelectedItems(FieldContainer fieldContainer) {
        Intrinsics.checkNotNullParameter(fieldContainer, "fields");
        return fieldContainer.exportFields(false);
    }

    /**
     * Returns the injected status, throwing UninitializedPropertyAccessException when it was never
     * set; the return null after the throw is never reached.
     */
    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }
}
