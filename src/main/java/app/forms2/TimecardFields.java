/*
 * Builds a single details section of timecard fields whose contents depend on the state flags and
 * an approval setting. The constructor asks the component registry to inject flags, resources and
 * appSettingsUseCase. Reference-built fields from getLastError() come first. Then come the time
 * type, category, payroll type and job code record-table pickers, each only as its check passes,
 * and last the reference-built fields from getLastSyncTime(). When no field qualifies, entries()
 * returns an empty list instead of an empty section.
 */
package app.forms2;

import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;

import com.oracle.openair.mobile.EntityType;

import app.core.EntityLocalizer;
import app.core.SubmitPolicy;
import app.di.ComponentRegistry;
import app.forms.SyncState;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.MessageKey;
import app.model2.PickerType;

import java.util.ArrayList;
import java.util.List;

import static app.util.StringUtilsKt.readResourceString;

public final class TimecardFields extends FormBuilder {
    public SyncState flags;
    public EntityLocalizer resources;
    public SubmitPolicy appSettingsUseCase;

    public TimecardFields(EntityType entityType) {
        super(entityType);
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * Needs all three injected fields set: the getters below return them as they are, so a missing
     * one fails here on first use.
     */
    @Override
    public final List<FormFieldSectionDefinition> entries() {
        List<FormFieldSectionDefinition> sections = new ArrayList();
        ArrayList fields = new ArrayList();
        // An empty string adds nothing; otherwise buildFieldsByReferences turns it into fields.
        if (getFlags().getLastError().length() > 0) {
            fields.addAll(buildFieldsByReferences(getFlags().getLastError()));
        }

        if (getFlags().hasConflict()) {
            fields.add(new FormFieldDefinition(FieldKey.timetypeid, readResourceString("editTitle_timetype", getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "timetype"));
        }

        if (getFlags().isReady()) {
            fields.add(new FormFieldDefinition(FieldKey.categoryid, readResourceString("editTitle_category", getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "category"));
        }

        if (getFlags().isSynced()) {
            fields.add(new FormFieldDefinition(FieldKey.payrolltypeid, readResourceString("editTitle_payroll", getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "payrolltype"));
        }

        if (getAppSettingsUseCase().canApprove()) {
            fields.add(new FormFieldDefinition(FieldKey.jobcodeid, readResourceString("editTitle_jobcode", getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "Jobcode"));
        }

        if (getFlags().getLastSyncTime().length() > 0) {
            fields.addAll(buildFieldsByReferences(getFlags().getLastSyncTime()));
        }

        // For example, with both strings empty, all three flag checks false and canApprove()
        // false, the list stays empty and no section is added.
        if (fields.size() > 0) {
            sections.add(new FormFieldSectionDefinition(getResources().getTitleById(MessageKey.details), fields));
        }

        return sections;
    }

    /**
     * Returns the field directly with no check, so it is null if injection did not run; the next
     * two getters behave the same.
     */
    public final SyncState getFlags() {
        SyncState value = this.flags;
        return value;
    }

    public final EntityLocalizer getResources() {
        EntityLocalizer value = this.resources;
        return value;
    }

    public final SubmitPolicy getAppSettingsUseCase() {
        SubmitPolicy value = this.appSettingsUseCase;
        return value;
    }
}
