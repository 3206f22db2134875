/*
 * Builds the clone-timesheet form: a clone-options section with one clone-settings picker,
 * followed by every section of the timesheet form. The picker is preset from the injected
 * PeriodProvider's current period option, turned into a string. Construction injects FormBuilder's
 * fields first, then TimesheetForm's, then cloneTimesheetUseCase; each step runs only when the
 * registry exists.
 */
package app.forms2;

import app.core.PeriodProvider;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.MessageKey;
import app.model2.PickerType;
import app.di.ComponentRegistry;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.util.StringUtilsKt;

import com.oracle.openair.mobile.EntityType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CloneTimesheetForm extends TimesheetForm {
   public PeriodProvider cloneTimesheetUseCase;

   public CloneTimesheetForm() {
      super(EntityType.cloneTimesheet);
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.injectCloneTimesheetForm(this);
      }

   }

   @Override
   public List entries() {
      FormFieldDefinition settingsField = new FormFieldDefinition(FieldKey.timesheetCloneSettings, StringUtilsKt.readResourceString("clone_timesheet_settings", this.getReadResourceStringUseCase()), FieldType2.picker, PickerType.pickerCloneTimesheetOption);
      // String.valueOf turns whatever getValue() holds into the text the picker keeps as its
      // default.
      settingsField.applyDefaultValue(String.valueOf(this.getCloneTimesheetUseCase().getPeriodOptions().getValue()));
      List fields = CollectionsKt.mutableListOf(new FormFieldDefinition[]{settingsField});
      FormFieldSectionDefinition cloneSection = new FormFieldSectionDefinition(this.getReadResourceStringUseCase().getTitleById(MessageKey.cloneOptionsSection), fields);
      // The inherited sections also read flagsUseCase and the custom-field source, so every
      // injection must have run before entries() is called.
      List inheritedSections = super.entries();
      List sections = CollectionsKt.mutableListOf(new FormFieldSectionDefinition[]{cloneSection});
      sections.addAll(inheritedSections);
      return sections;
   }

   public final PeriodProvider getCloneTimesheetUseCase() {
      PeriodProvider current = this.cloneTimesheetUseCase;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cloneTimesheetUseCase");
      }

      return current;
   }
}
