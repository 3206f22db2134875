/*
 * Builds a fixed two-section form for a time entry. The general section has name, date, time link
 * and notes fields, and the TIME section has hours, minutes, start time and end time. The
 * constructor asks the component registry to inject the localizer used for every title, and
 * getReadResourceStringUseCase() throws if that never happened.
 */
package app.forms2;

import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.timesheet.TimeCardSource;

import app.core.EntityLocalizer;
import app.di.ComponentRegistry;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.PickerType;
import app.util.DateUtils;

import dates.DateFormats;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import app.model2.MessageKey;

import static app.util.StringUtilsKt.readResourceString;

public final class TimeEntryFields implements TimeCardSource {
    public EntityLocalizer readResourceStringUseCase;

    /**
     * With no registry instance the field stays null, and entries() throws on its first title
     * lookup.
     */
    public TimeEntryFields() {
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public final List<FormFieldSectionDefinition> entries() {
        // Read on each call, so the default date is the day entries() runs, not the day the object
        // was built.
        Date today = DateFormats.INSTANCE.getToday();
        FormFieldSectionDefinition[] sections = new FormFieldSectionDefinition[2];
        FormFieldDefinition nameField = new FormFieldDefinition(FieldKey.Name, readResourceString("EditTitle_name", getReadResourceStringUseCase()), FieldType2.text);
        FormFieldDefinition dateField = new FormFieldDefinition(FieldKey.date, readResourceString("EditTitle_date", getReadResourceStringUseCase()), FieldType2.datePicker, PickerType.pickerDate);
        // The date field starts out with today's date
        dateField.applyDefaultValue(DateUtils.formatDateAsDb(today));
        // entryFields keeps the array order: name, date, time picker link, then notes.
        List entryFields = l6.s_2.r(new FormFieldDefinition[]{nameField, dateField,
                new FormFieldDefinition(FieldKey.timePickerLink, readResourceString("EditTitle_time", getReadResourceStringUseCase()), FieldType2.timePickerLink),
                new FormFieldDefinition(FieldKey.notes.getId(), readResourceString("EditTitle_notes", getReadResourceStringUseCase()), FieldType2.textArea, null, null, null, null, null, null, false, null, 2040, null)});
        // Hours and minutes use integer numeric input, while start and end time are plain text
        // fields.
        List timeFields = l6.s_2.r(new FormFieldDefinition[]{
                new FormFieldDefinition(FieldKey.hours, readResourceString("timecard_hours", getReadResourceStringUseCase()), FieldType2.numericInteger),
                new FormFieldDefinition(FieldKey.minutes, readResourceString("timecard_minutes", getReadResourceStringUseCase()), FieldType2.numericInteger),
                new FormFieldDefinition(FieldKey.startTime, readResourceString("timecard_start_time", getReadResourceStringUseCase()), FieldType2.text),
                new FormFieldDefinition(FieldKey.endTime, readResourceString("timecard_end_time", getReadResourceStringUseCase()), FieldType2.text)});
        sections[0] = new FormFieldSectionDefinition(getReadResourceStringUseCase().getTitleById(MessageKey.general), entryFields);
        // Unlike the first section, this title is the literal TIME rather than a localized lookup.
        sections[1] = new FormFieldSectionDefinition("TIME", timeFields);
        return l6.s_2.p(sections);
    }

    /**
     * Throws the Kotlin uninitialized-property exception naming readResourceStringUseCase when
     * injection has not set it.
     */
    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer value = this.readResourceStringUseCase;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        }

        return value;
    }
}
