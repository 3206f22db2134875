/*
 * Defines a ticket edit form as six sections in fixed order: a ticket type selector, a target
 * envelope picker, the main ticket fields, a price calculation row, a foreign currency price
 * group, and FormBuilder's custom fields. Permission flags from readFlagUseCase choose the
 * reference number label and whether a missing receipt switch appears. staticDataUseCase decides
 * whether attachments are offered, and defaults are applied to quantity and status while the
 * fields are built. Both collaborators throw while unset, so they must be injected before
 * entries() runs.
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
import app.model2.PermissionFlag;
import app.model2.PickerType;
import app.model2.ReimbursementType;

import app.util.StringUtilsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TicketEditForm extends FormBuilder {
    /**
     * Answers isEditable() for the two permission flags consulted in entries().
     */
    public TimesheetStatus readFlagUseCase;
    public RecordSource companyUseCase;
    /**
     * Its canSubmit() result decides whether the attachments field is appended.
     */
    public TimesheetService staticDataUseCase;

    public TicketEditForm(EntityType entityType) {
        super(entityType);
        // Checked after super(entityType), which must run first.
        Intrinsics.checkNotNullParameter(entityType, "entityTpe");
        ComponentRegistry instance = ComponentRegistry.INSTANCE.getInstance();
        if (instance != null) {
            instance.registerTicketEditForm(this);
        }
    }

    @Override
    public List entries() {
        // When terminology_interface_update_v1 is editable the label comes from
        // EditTitle_referenceNumberV1, otherwise from EditTitle_referenceNumber; only the label
        // changes, not the field key.
        String readResourceString = getReadFlagUseCase().isEditable(PermissionFlag.terminology_interface_update_v1) ? StringUtilsKt.readResourceString("EditTitle_referenceNumberV1", getReadResourceStringUseCase()) : StringUtilsKt.readResourceString("EditTitle_referenceNumber", getReadResourceStringUseCase());
        FormFieldDefinition formFieldDefinition = new FormFieldDefinition(FieldKey.ticketType, FieldType2.ticketTypeSelector);
        // A section made from one field and no title, using the single-field constructor.
        FormFieldSectionDefinition formFieldSectionDefinition = new FormFieldSectionDefinition(formFieldDefinition);
        FormFieldDefinition formFieldDefinition2 = new FormFieldDefinition(FieldKey.targetEnvelope, FieldType2.picker, PickerType.PickerEnvelopeEditable);
        FormFieldSectionDefinition formFieldSectionDefinition2 = new FormFieldSectionDefinition(formFieldDefinition2);
        String titleById = getReadResourceStringUseCase().getTitleById(MessageKey.mainSection);
        // Eighteen fixed slots whose array order is the field order in the main section.
        FormFieldDefinition[] formFieldDefinitionArr = new FormFieldDefinition[18];
        formFieldDefinitionArr[0] = new FormFieldDefinition(FieldKey.referenceNumber, readResourceString, FieldType2.referenceNumber, StringUtilsKt.readResourceString("not_available_automatic", getReadResourceStringUseCase()));
        formFieldDefinitionArr[1] = new FormFieldDefinition(FieldKey.date, StringUtilsKt.readResourceString("EditTitle_date", getReadResourceStringUseCase()), FieldType2.datePicker, PickerType.pickerDate);
        formFieldDefinitionArr[2] = new FormFieldDefinition(FieldKey.customer_project, StringUtilsKt.readResourceString("editTitle_custproject", getReadResourceStringUseCase()), FieldType2.pairIdPicker, PickerType.pickerCpEp, EntityCode.envelope);
        formFieldDefinitionArr[3] = new FormFieldDefinition(FieldKey.projecttaskid, StringUtilsKt.readResourceString("editTitle_task", getReadResourceStringUseCase()), FieldType2.picker, PickerType.pickerProjectTask, EntityCode.envelope);
        formFieldDefinitionArr[4] = new FormFieldDefinition(FieldKey.itemid, StringUtilsKt.readResourceString("EditTitle_item", getReadResourceStringUseCase()), FieldType2.picker, PickerType.pickerItem, "item");
        FormFieldDefinition formFieldDefinition3 = new FormFieldDefinition(FieldKey.quantity, StringUtilsKt.readResourceString("EditTitle_quantity", getReadResourceStringUseCase()), FieldType2.numericDecimal);
        formFieldDefinitionArr[5] = formFieldDefinition3;
        // The default is set after the field is stored in slot 5, which still takes effect because
        // the array holds the same object; quantity starts at 1.
        formFieldDefinition3.applyDefaultValue("1");
        Unit unit = Unit.INSTANCE;
        formFieldDefinitionArr[6] = new FormFieldDefinition(FieldKey.cost, StringUtilsKt.readResourceString("EditTitle_price", getReadResourceStringUseCase()), FieldType2.price);
        // Shares the EditTitle_price label with the cost field in slot 6 and with currencyCost
        // below, but has its own key and type.
        formFieldDefinitionArr[7] = new FormFieldDefinition(FieldKey.foreignCurrencyPriceSubformLink, StringUtilsKt.readResourceString("EditTitle_price", getReadResourceStringUseCase()), FieldType2.foreignCurrencyPriceSubformLink);
        formFieldDefinitionArr[8] = new FormFieldDefinition(FieldKey.currency, StringUtilsKt.readResourceString("editTitle_currency", getReadResourceStringUseCase()), FieldType2.currencyPicker, PickerType.pickerCurrency);
        formFieldDefinitionArr[9] = new FormFieldDefinition(FieldKey.vendorid, StringUtilsKt.readResourceString("EditTitle_vendor", getReadResourceStringUseCase()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "vendor");
        formFieldDefinitionArr[10] = new FormFieldDefinition(FieldKey.userLocationid, StringUtilsKt.readResourceString("EditTitle_expenseLocation", getReadResourceStringUseCase()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "userLocation");
        formFieldDefinitionArr[11] = new FormFieldDefinition(FieldKey.taxLocationid, StringUtilsKt.readResourceString("editTitle_taxLocation", getReadResourceStringUseCase()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "taxlocation");
        formFieldDefinitionArr[12] = new FormFieldDefinition(FieldKey.city, StringUtilsKt.readResourceString("EditTitle_location", getReadResourceStringUseCase()), FieldType2.text);
        formFieldDefinitionArr[13] = new FormFieldDefinition(FieldKey.paymentTypeid, StringUtilsKt.readResourceString("EditTitle_paymentType", getReadResourceStringUseCase()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "paymenttype");
        formFieldDefinitionArr[14] = new FormFieldDefinition(FieldKey.status, StringUtilsKt.readResourceString("EditTitle_status", getReadResourceStringUseCase()), FieldType2.ticketStatusPicker, PickerType.pickerTicketStatus);
        formFieldDefinitionArr[15] = new FormFieldDefinition(FieldKey.billable, StringUtilsKt.readResourceString("editTitle_billable", getReadResourceStringUseCase()), FieldType2.switcher);
        formFieldDefinitionArr[16] = new FormFieldDefinition(FieldKey.description, StringUtilsKt.readResourceString("editTitle_description", getReadResourceStringUseCase()), FieldType2.textArea);
        formFieldDefinitionArr[17] = new FormFieldDefinition(FieldKey.notes, StringUtilsKt.readResourceString("EditTitle_notes", getReadResourceStringUseCase()), FieldType2.textArea);
        FormFieldSectionDefinition formFieldSectionDefinition3 = new FormFieldSectionDefinition(titleById, CollectionsKt.mutableListOf(formFieldDefinitionArr));
        // Appended after slot 17 only when the missing receipt permission is editable.
        if (getReadFlagUseCase().isEditable(PermissionFlag.te_enable_missing_receipt)) {
            formFieldSectionDefinition3.getFields().add(new FormFieldDefinition(FieldKey.missingReceipt, StringUtilsKt.readResourceString("missing_paper_receipt_title", getReadResourceStringUseCase()), FieldType2.switcher));
        }
        // Attachments come after the optional receipt switch and only when canSubmit() is false,
        // so the main section ends with 18, 19 or 20 fields depending on the two checks.
        if (!getStaticDataUseCase().canSubmit()) {
            formFieldSectionDefinition3.getFields().add(new FormFieldDefinition(FieldKey.attachments, StringUtilsKt.readResourceString("AddTitle_attachments", getReadResourceStringUseCase()), FieldType2.attachments));
        }
        // Presets the status field to reimbursable
        Object obj;
        // Linear search for the first field whose id equals the status id. Status always sits in
        // slot 14 and the appends add only other keys, so a match is found; the null check matters
        // only if status leaves the array.
        Iterator it = formFieldSectionDefinition3.getFields().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((FormFieldDefinition) obj).getId() == FieldKey.status.getId()) {
                break;
            }
        }
        FormFieldDefinition formFieldDefinition4 = (FormFieldDefinition) obj;
        if (formFieldDefinition4 != null) {
            // The stored default is the code of ReimbursementType.reimbursable, not a label.
            formFieldDefinition4.applyDefaultValue(ReimbursementType.reimbursable.getCode());
        }
        // These three fields form their own section without a title, after the price calculation
        // row and apart from the cost and currency fields in the main section.
        FormFieldDefinition formFieldDefinition5 = new FormFieldDefinition(FieldKey.currencyCost, StringUtilsKt.readResourceString("EditTitle_price", getReadResourceStringUseCase()), FieldType2.foreignCurrencyPrice);
        FormFieldDefinition formFieldDefinition6 = new FormFieldDefinition(FieldKey.currencySymbol, StringUtilsKt.readResourceString("editTitle_currency", getReadResourceStringUseCase()), FieldType2.foreignCurrencyPicker, PickerType.pickerForeignCurrency);
        FormFieldDefinition formFieldDefinition7 = new FormFieldDefinition(FieldKey.currencyRate, StringUtilsKt.readResourceString("EditTitle_exchangeRate", getReadResourceStringUseCase()), FieldType2.currencyRate);
        // A single text field keyed priceCalculation, in a section of its own.
        FormFieldSectionDefinition formFieldSectionDefinition4 = new FormFieldSectionDefinition(new FormFieldDefinition(FieldKey.priceCalculation, FieldType2.text));
        // Callers receive the sections in this order: type, envelope, main, price calculation,
        // foreign currency, custom fields.
        return CollectionsKt.listOf(formFieldSectionDefinition, formFieldSectionDefinition2, formFieldSectionDefinition3, formFieldSectionDefinition4, new FormFieldSectionDefinition(CollectionsKt.mutableListOf(formFieldDefinition5, formFieldDefinition6, formFieldDefinition7)), buildCustomFieldsSection());
    }

    /**
     * Throws UninitializedPropertyAccessException while unset; entries() calls this first, so an
     * uninjected form fails before any field is built.
     */
    public final TimesheetStatus getReadFlagUseCase() {
        TimesheetStatus timesheetStatus = this.readFlagUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagUseCase");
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
}
