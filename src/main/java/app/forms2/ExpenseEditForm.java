/*
 * Defines an expense edit form as two sections: a main section of fixed fields, then FormBuilder's
 * custom-fields section. Three collaborators injected through ExpenseEditFormInjector drive the
 * variable parts. The period from flagsUseCase picks a single date or a date range,
 * staticDataUseCase decides whether attachments are offered, and companyUseCase supplies the
 * currency default. Each getter throws while its field is unset, so all three must be set before
 * entries() is called.
 */
package app.forms2;

import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;

import com.oracle.openair.mobile.EntityType;

import app.core.RecordSource;
import app.core.TimesheetStatus;
import app.core.TimesheetService;

import app.di.ComponentRegistry;

import app.model.EntityCode;

import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.MessageKey;
import app.model2.PayFrequency;
import app.model2.PickerType;

import app.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class ExpenseEditForm extends FormBuilder {
    /**
     * Consulted only for the pay period, in createDateField().
     */
    public TimesheetStatus flagsUseCase;
    /**
     * Supplies the title used as the currency field's default value.
     */
    public RecordSource companyUseCase;
    /**
     * Its isReadOnly() result decides whether the attachments field is appended.
     */
    public TimesheetService staticDataUseCase;

    public ExpenseEditForm(EntityType entityType) {
        super(entityType);
        // Runs after super(entityType) because the superclass call must come first, so FormBuilder
        // has already received the argument when this check fails.
        Intrinsics.checkNotNullParameter(entityType, "entityTpe");
        ComponentRegistry instance = ComponentRegistry.INSTANCE.getInstance();
        if (instance != null) {
            instance.registerExpenseEditForm(this);
        }
    }

    @Override
    public List entries() {
        // The section title comes from a message key, while the field labels below use resource
        // string names.
        String titleById = getReadResourceStringUseCase().getTitleById(MessageKey.mainSection);
        FormFieldDefinition formFieldDefinition = new FormFieldDefinition(FieldKey.Name, StringUtilsKt.readResourceString("EditTitle_name", getReadResourceStringUseCase()), FieldType2.text);
        FormFieldDefinition formFieldDefinition2 = new FormFieldDefinition(FieldKey.referenceNumberEnvelope, StringUtilsKt.readResourceString("EditTitle_referenceNumber", getReadResourceStringUseCase()), FieldType2.referenceNumberEnvelope, StringUtilsKt.readResourceString("not_available_automatic", getReadResourceStringUseCase()));
        FormFieldDefinition formFieldDefinition3 = new FormFieldDefinition(FieldKey.currency, StringUtilsKt.readResourceString("editTitle_currency", getReadResourceStringUseCase()), FieldType2.currencyPicker, PickerType.pickerCurrency);
        FormFieldDefinition createDateField = createDateField();
        // Nine fixed slots whose index order is the field order: name, reference, currency, date,
        // advance, customer/project, tax location, description, notes.
        FormFieldDefinition[] formFieldDefinitionArr = new FormFieldDefinition[9];
        formFieldDefinitionArr[0] = formFieldDefinition;
        formFieldDefinitionArr[1] = formFieldDefinition2;
        formFieldDefinitionArr[2] = formFieldDefinition3;
        formFieldDefinitionArr[3] = createDateField;
        formFieldDefinitionArr[4] = new FormFieldDefinition(FieldKey.advance, StringUtilsKt.readResourceString("editTitle_cashAdvance", getReadResourceStringUseCase()), FieldType2.numericDecimal);
        formFieldDefinitionArr[5] = new FormFieldDefinition(FieldKey.customer_project, StringUtilsKt.readResourceString("editTitle_custproject", getReadResourceStringUseCase()), FieldType2.pairIdPicker, PickerType.pickerCP, EntityCode.envelope);
        formFieldDefinitionArr[6] = new FormFieldDefinition(FieldKey.taxLocationid, StringUtilsKt.readResourceString("editTitle_defaultTaxLocation", getReadResourceStringUseCase()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "taxlocation");
        formFieldDefinitionArr[7] = new FormFieldDefinition(FieldKey.description, StringUtilsKt.readResourceString("editTitle_description", getReadResourceStringUseCase()), FieldType2.textArea);
        formFieldDefinitionArr[8] = new FormFieldDefinition(FieldKey.notes, StringUtilsKt.readResourceString("EditTitle_notes", getReadResourceStringUseCase()), FieldType2.textArea);
        // Built as a mutable list so the conditional attachments field can be appended afterwards.
        FormFieldSectionDefinition formFieldSectionDefinition = new FormFieldSectionDefinition(titleById, CollectionsKt.mutableListOf(formFieldDefinitionArr));
        // Attachments becomes a tenth field, last in the list, only when the static data is not
        // read-only; otherwise the section keeps nine fields.
        if (!getStaticDataUseCase().isReadOnly()) {
            formFieldSectionDefinition.getFields().add(new FormFieldDefinition(FieldKey.attachments, StringUtilsKt.readResourceString("AddTitle_attachments", getReadResourceStringUseCase()), FieldType2.attachments));
        }
        // Presets the currency field from the company use case
        Iterable iterable = formFieldSectionDefinition.getFields();
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FormFieldDefinition formFieldDefinition4 : (Iterable<FormFieldDefinition>) iterable) {
            // Matched by id rather than position, so the default still reaches the currency field
            // if the array order changes.
            if (formFieldDefinition4.getId() == FieldKey.currency.getId()) {
                // With the fields built above only slot 2 matches, so getTitle() is called once
                // per entries() call.
                formFieldDefinition4.applyDefaultValue(getCompanyUseCase().getTitle());
            }
            collection.add(Unit.INSTANCE);
        }
        // Custom fields always follow the main section; buildCustomFieldsSection() is inherited
        // from FormBuilder.
        return CollectionsKt.listOf(formFieldSectionDefinition, buildCustomFieldsSection());
    }

    /**
     * Throws UninitializedPropertyAccessException when the field was never injected, so callers
     * never get null; the two getters below follow the same pattern.
     */
    public final RecordSource getCompanyUseCase() {
        RecordSource recordSource = this.companyUseCase;
        if (recordSource != null) {
            return recordSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("companyUseCase");
        return null;
    }

    public final TimesheetStatus getFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.flagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flagsUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService timesheetService = this.staticDataUseCase;
        if (timesheetService != null) {
            return timesheetService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }

    // Daily or no period uses a single date, any other period a date range
    private final FormFieldDefinition createDateField() {
        PayFrequency payFrequency = getFlagsUseCase().getPeriod();
        // Both branches share the EditTitle_date label but differ in key. A Daily or None period
        // yields a FieldKey.date date picker; any other period yields a FieldKey.dateRange field
        // tied to EntityCode.envelope. Code reading the value must therefore look under the key
        // that matches the current period.
        return (payFrequency == PayFrequency.Daily || payFrequency == PayFrequency.None) ? new FormFieldDefinition(FieldKey.date, StringUtilsKt.readResourceString("EditTitle_date", getReadResourceStringUseCase()), FieldType2.datePicker, PickerType.pickerDate) : new FormFieldDefinition(FieldKey.dateRange, StringUtilsKt.readResourceString("EditTitle_date", getReadResourceStringUseCase()), FieldType2.dateRangePicker, PickerType.pickerEnvelopeDateRange, EntityCode.envelope);
    }
}
