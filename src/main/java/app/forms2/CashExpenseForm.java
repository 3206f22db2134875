/*
 * Builds the single-section definition of a cash expense form with name, date, price, currency,
 * notes and attachments fields, labelled through an injected EntityLocalizer. The constructor
 * hands the new form to the ComponentRegistry instance when one exists. The localizer field, which
 * CashExpenseFormInjector sets, must be filled before entries() runs, because every label lookup
 * goes through getReadResourceStringUseCase(), and that throws while the field is null.
 */
package app.forms2;

import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.timesheet.TimeCardSource;

import app.core.EntityLocalizer;

import dates.DateFormats;

import app.di.ComponentRegistry;

import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.MessageKey;
import app.model2.PickerType;

import app.util.DateUtils;
import app.util.StringUtilsKt;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CashExpenseForm implements TimeCardSource {
    /**
     * Null until injected; this class reads it only through getReadResourceStringUseCase().
     */
    public EntityLocalizer readResourceStringUseCase;

    public CashExpenseForm() {
        // With no registry instance, registration is skipped and nothing in this class fills
        // readResourceStringUseCase, so entries() would throw on its first label.
        ComponentRegistry instance = ComponentRegistry.INSTANCE.getInstance();
        if (instance != null) {
            instance.registerCashExpenseForm(this);
        }
    }

    @Override // app.timesheet.TimeCardSource
    public List entries() {
        // Read on every call, so the date field's default is the date when entries() is invoked,
        // not when the form was constructed.
        Date date = DateFormats.INSTANCE.currentDate();
        FormFieldDefinition formFieldDefinition = new FormFieldDefinition(FieldKey.Name, StringUtilsKt.readResourceString("EditTitle_name", getReadResourceStringUseCase()), FieldType2.text);
        FormFieldDefinition formFieldDefinition2 = new FormFieldDefinition(FieldKey.date, StringUtilsKt.readResourceString("EditTitle_date", getReadResourceStringUseCase()), FieldType2.datePicker, PickerType.pickerDate);
        formFieldDefinition2.applyDefaultValue(DateUtils.formatDateAsDb(date));
        FormFieldDefinition formFieldDefinition3 = new FormFieldDefinition(FieldKey.currency, StringUtilsKt.readResourceString("editTitle_currency", getReadResourceStringUseCase()), FieldType2.currencyPicker, PickerType.pickerForeignCurrency);
        // List order sets field order. Currency is built before price but placed after it, giving
        // name, date, price, currency, notes, attachments.
        return CollectionsKt.listOf(new FormFieldSectionDefinition(getReadResourceStringUseCase().getTitleById(MessageKey.mainSection), CollectionsKt.mutableListOf(formFieldDefinition, formFieldDefinition2, new FormFieldDefinition(FieldKey.cost, StringUtilsKt.readResourceString("EditTitle_price", getReadResourceStringUseCase()), FieldType2.price), formFieldDefinition3, new FormFieldDefinition(FieldKey.notes, StringUtilsKt.readResourceString("EditTitle_notes", getReadResourceStringUseCase()), FieldType2.textArea), new FormFieldDefinition(FieldKey.attachments, StringUtilsKt.readResourceString("AddTitle_attachments", getReadResourceStringUseCase()), FieldType2.attachments))));
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        // Throws UninitializedPropertyAccessException naming the field, so callers never receive
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }
}
