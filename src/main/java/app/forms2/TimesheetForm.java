/*
 * Builds the timesheet form as three sections: the timesheet's own fields, a preferences section
 * of five default pickers, and the custom fields of the entity type. The date field depends on the
 * injected TimesheetStatus. A daily period, or no period, gets a single date picker. Any other
 * period gets a date-range picker. The class is open, and CloneTimesheetForm places its own
 * section in front of this entries() result.
 */
package app.forms2;

import app.core.TimesheetStatus;
import app.model.EntityCode;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.MessageKey;
import app.model2.PayFrequency;
import app.model2.PickerType;
import app.di.ComponentRegistry;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.util.StringUtilsKt;

import com.oracle.openair.mobile.EntityType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class TimesheetForm extends FormBuilder {
   /**
    * Set by TimesheetFormInjector after FormBuilder's constructor has run; buildDateRangeField is
    * its only reader here.
    */
   public TimesheetStatus flagsUseCase;

   public TimesheetForm(EntityType entityTpe) {
      super(entityTpe);
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.injectTimesheetForm(this);
      }

   }

   /**
    * With a default period of Daily or None, the form gets FieldKey.date with a date picker. Any
    * other period gives FieldKey.dateRange with the timesheet date-range picker, so the two cases
    * store the date under different keys. The period is read again on every entries() call.
    */
   private final FormFieldDefinition buildDateRangeField() {
      PayFrequency period = this.getFlagsUseCase().getDefaultPeriod();
      return period != PayFrequency.Daily && period != PayFrequency.None ? new FormFieldDefinition(FieldKey.dateRange, StringUtilsKt.readResourceString("EditTitle_date", this.getReadResourceStringUseCase()), FieldType2.dateRangePicker, PickerType.pickerTimesheetDateRange, EntityCode.timesheet) : new FormFieldDefinition(FieldKey.date, StringUtilsKt.readResourceString("EditTitle_date", this.getReadResourceStringUseCase()), FieldType2.datePicker, PickerType.pickerDate);
   }

   @Override
   public List entries() {
      // Section order is fixed: timesheet fields, then preferences, then custom fields. The custom
      // section comes from buildCustomFieldsSection and is present even when empty. Titles come
      // only from the inherited localizer, so this form needs no extra injected resources.
      return CollectionsKt.listOf(new FormFieldSectionDefinition[]{new FormFieldSectionDefinition(this.getReadResourceStringUseCase().getTitleById(MessageKey.timesheetSection), CollectionsKt.mutableListOf(new FormFieldDefinition[]{new FormFieldDefinition(FieldKey.Name, StringUtilsKt.readResourceString("EditTitle_name", this.getReadResourceStringUseCase()), FieldType2.text), this.buildDateRangeField(), new FormFieldDefinition(FieldKey.allowOverlap, StringUtilsKt.readResourceString("edit_title_allow_overlap", this.getReadResourceStringUseCase()), FieldType2.switcher), new FormFieldDefinition(FieldKey.notes, StringUtilsKt.readResourceString("EditTitle_notes", this.getReadResourceStringUseCase()), FieldType2.textArea)})), new FormFieldSectionDefinition(StringUtilsKt.readResourceString("timesheet_preferences_section", this.getReadResourceStringUseCase()), CollectionsKt.mutableListOf(new FormFieldDefinition[]{new FormFieldDefinition(FieldKey.customer_project, StringUtilsKt.readResourceString("timesheet_default_custproject", this.getReadResourceStringUseCase()), FieldType2.pairIdPicker, PickerType.pickerCP, EntityCode.timesheet), new FormFieldDefinition(FieldKey.projecttaskid, StringUtilsKt.readResourceString("timesheet_default_task", this.getReadResourceStringUseCase()), FieldType2.picker, PickerType.pickerProjectTask, EntityCode.timesheet), new FormFieldDefinition(FieldKey.timetypeid, StringUtilsKt.readResourceString("timesheet_default_timetype", this.getReadResourceStringUseCase()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "timetype"), new FormFieldDefinition(FieldKey.categoryid, StringUtilsKt.readResourceString("timesheet_default_category", this.getReadResourceStringUseCase()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "category"), new FormFieldDefinition(FieldKey.payrolltypeid, StringUtilsKt.readResourceString("timesheet_default_payroll", this.getReadResourceStringUseCase()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "payrolltype")})), this.buildCustomFieldsSection()});
   }

   /**
    * Throws instead of returning null when injection never ran.
    */
   public final TimesheetStatus getFlagsUseCase() {
      TimesheetStatus current = this.flagsUseCase;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flagsUseCase");
      }

      return current;
   }
}
