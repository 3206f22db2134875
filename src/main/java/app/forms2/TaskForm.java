/*
 * Builds the task form as three sections in fixed order: time entry fields, a notes field, and
 * detail fields that end with every custom field of the entity type passed in. Field titles come
 * from resources, a localizer injected after the base constructor. The section headers are literal
 * strings and are not localized. entries() calls buildCustomFields on each run, so the custom
 * fields match the source at that moment.
 */
package app.forms2;

import app.core.EntityLocalizer;
import app.model.EntityCode;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.PickerType;
import app.di.ComponentRegistry;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.util.StringUtilsKt;

import com.oracle.openair.mobile.EntityType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TaskForm extends FormBuilder {
   /**
    * Injected by TaskFormInjector and kept apart from the inherited readResourceStringUseCase.
    */
   public EntityLocalizer resources;

   public TaskForm(EntityType entityType) {
      super(entityType);
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.injectTaskForm(this);
      }

   }

   @Override
   public List entries() {
      // Detail fields are gathered into a mutable list first, so the custom fields can be appended
      // after the seven fixed fields.
      List detailFields = CollectionsKt.mutableListOf(new FormFieldDefinition[]{new FormFieldDefinition(FieldKey.description, StringUtilsKt.readResourceString("Task_description", this.getResources()), FieldType2.textArea)});
      detailFields.add(new FormFieldDefinition(FieldKey.customer_project, StringUtilsKt.readResourceString("editTitle_custproject", this.getResources()), FieldType2.pairIdPicker, PickerType.pickerCP, EntityCode.timesheet));
      detailFields.add(new FormFieldDefinition(FieldKey.projecttaskid, StringUtilsKt.readResourceString("editTitle_task", this.getResources()), FieldType2.picker, PickerType.pickerProjectTask, EntityCode.timesheet));
      // The jobcode field below uses the longer constructor, with "Jobcode" in the slot where
      // custom fields pass getPickSource().
      detailFields.add(new FormFieldDefinition(FieldKey.timetypeid, StringUtilsKt.readResourceString("editTitle_timetype", this.getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "timetype"));
      detailFields.add(new FormFieldDefinition(FieldKey.categoryid, StringUtilsKt.readResourceString("editTitle_category", this.getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "category"));
      detailFields.add(new FormFieldDefinition(FieldKey.payrolltypeid, StringUtilsKt.readResourceString("editTitle_payroll", this.getResources()), FieldType2.textDbRecord, PickerType.pickerRecordTable, "payrolltype"));
      detailFields.add(new FormFieldDefinition(FieldKey.jobcodeid.getId(), StringUtilsKt.readResourceString("editTitle_jobcode", this.getResources()), FieldType2.textDbRecord, null, PickerType.pickerRecordTable, "Jobcode", null, null, null, false, null, 1992, null));
      detailFields.addAll(this.buildCustomFields());
      // In TIME, hours and minutes use integer inputs while start and end times use plain text
      // inputs; NOTE holds only the notes text area.
      return CollectionsKt.listOf(new FormFieldSectionDefinition[]{new FormFieldSectionDefinition("TIME", CollectionsKt.mutableListOf(new FormFieldDefinition[]{new FormFieldDefinition(FieldKey.hours, StringUtilsKt.readResourceString("timecard_hours", this.getResources()), FieldType2.numericInteger), new FormFieldDefinition(FieldKey.minutes, StringUtilsKt.readResourceString("timecard_minutes", this.getResources()), FieldType2.numericInteger), new FormFieldDefinition(FieldKey.startTime, StringUtilsKt.readResourceString("timecard_start_time", this.getResources()), FieldType2.text), new FormFieldDefinition(FieldKey.endTime, StringUtilsKt.readResourceString("timecard_end_time", this.getResources()), FieldType2.text)})), new FormFieldSectionDefinition("NOTE", CollectionsKt.mutableListOf(new FormFieldDefinition[]{new FormFieldDefinition(FieldKey.notes.getId(), StringUtilsKt.readResourceString("timecard_notes", this.getResources()), FieldType2.textArea, null, null, null, null, null, null, true, null, 1528, null)})), new FormFieldSectionDefinition("DETAIL", detailFields)});
   }

   /**
    * Throws Kotlin's uninitialized-property exception if resources was never injected, for example
    * when no registry existed at construction.
    */
   public final EntityLocalizer getResources() {
      EntityLocalizer current = this.resources;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("resources");
      }

      return current;
   }
}
