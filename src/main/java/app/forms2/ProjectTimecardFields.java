/*
 * Builds the field sections for a timecard form, with the state flags and an approval setting
 * deciding which fields appear. The constructor asks the global component registry to inject
 * flags, resources and appSettingsUseCase. entries() then reads them through getters that throw if
 * injection never ran, and looks up every field title through the resources localizer. A first
 * section of customer/project and task pickers is added only when it has fields, while the details
 * section is always added, even when it is empty.
 */
package app.forms2;

import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;

import com.oracle.openair.mobile.EntityType;

import app.core.EntityLocalizer;
import app.core.SubmitPolicy;
import app.di.ComponentRegistry;
import app.forms.SyncState;
import app.model.EntityCode;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.MessageKey;
import app.model2.PickerType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import static app.util.StringUtilsKt.readResourceString;

public final class ProjectTimecardFields extends FormBuilder {
    public SyncState flags;
    public EntityLocalizer resources;
    public SubmitPolicy appSettingsUseCase;

    /**
     * If ComponentRegistry has no instance, nothing is injected and the first getter call in
     * entries() throws.
     */
    public ProjectTimecardFields(EntityType entityType) {
        super(entityType);
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public final List<FormFieldSectionDefinition> entries() {
        List<FormFieldSectionDefinition> sections = new ArrayList();

        ArrayList fields1 = new ArrayList();
        if (getFlags().isPending()) {
            fields1.add(new FormFieldDefinition(FieldKey.customer_project, readResourceString("editTitle_custproject", getResources()), FieldType2.pairIdPicker, PickerType.pickerCP, EntityCode.timesheet));
        }

        if (getFlags().isOnline()) {
            fields1.add(new FormFieldDefinition(FieldKey.projecttaskid, readResourceString("editTitle_task", getResources()), FieldType2.picker, PickerType.pickerProjectTask, EntityCode.timesheet));
        }

        // Skipped when neither isPending() nor isOnline() holds, so the result may hold only the
        // details section.
        if (fields1.size() > 0) {
            sections.add(new FormFieldSectionDefinition(readResourceString("timecard_main", getResources()), fields1));
        }

        List fields2 = new ArrayList();
        // A non-empty getLastError() string is handed to buildFieldsByReferences, and the fields
        // it returns go first in the details section; an empty string adds nothing.
        if (getFlags().getLastError().length() > 0) {
            fields2.addAll(buildFieldsByReferences(getFlags().getLastError()));
        }

        if (getFlags().hasConflict()) {
            fields2.add(new FormFieldDefinition(FieldKey.timetypeid, readResourceString("editTitle_timetype", getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "timetype"));
        }

        if (getFlags().isReady()) {
            fields2.add(new FormFieldDefinition(FieldKey.categoryid, readResourceString("editTitle_category", getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "category"));
        }

        if (getFlags().isSynced()) {
            fields2.add(new FormFieldDefinition(FieldKey.payrolltypeid, readResourceString("editTitle_payroll", getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "payrolltype"));
        }

        // The job code picker depends on appSettingsUseCase.canApprove(), not on the flags.
        if (getAppSettingsUseCase().canApprove()) {
            fields2.add(new FormFieldDefinition(FieldKey.jobcodeid.getId(), readResourceString("editTitle_jobcode", getResources()), FieldType2.textDbRecord, null, PickerType.pickerRecordTable, "Jobcode", null, null,null, false,null, 1992, null));
        }

        // The getLastSyncTime() string feeds buildFieldsByReferences the same way, so its fields
        // land after the job code picker.
        if (getFlags().getLastSyncTime().length() > 0) {
            fields2.addAll(buildFieldsByReferences(getFlags().getLastSyncTime()));
        }

        sections.add(new FormFieldSectionDefinition(getResources().getTitleById(MessageKey.details), fields2));
        return sections;
    }

    /**
     * Throws the Kotlin uninitialized-property exception naming flags when injection has not set
     * it; the two getters below do the same for their own fields.
     */
    public final SyncState getFlags() {
        SyncState value = this.flags;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flags");
        }
        return value;
    }

    public final EntityLocalizer getResources() {
        EntityLocalizer value = this.resources;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resources");
        }
        return value;
    }

    public final SubmitPolicy getAppSettingsUseCase() {
        SubmitPolicy value = this.appSettingsUseCase;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSettingsUseCase");
        }
        return value;
    }
}
