/*
 * Builds the clone-envelope form by putting a clone-options section with two value-key picker
 * fields ahead of every section the expense edit form produces. The injected SectionProvider
 * supplies each picker's choices and preset value, and the inherited localizer supplies the
 * titles. The constructor passes EntityType.cloneEnvelope up, so custom fields are looked up for
 * that type. The registry then injects this class's own two fields, after the parent constructors
 * have run.
 */
package app.forms2;

import app.core.PreferenceStore;
import app.core.SectionProvider;
import app.model2.FieldKey;
import app.model2.MessageKey;
import app.model2.PickerType;
import app.di.ComponentRegistry;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.model2.FieldType2;

import com.oracle.openair.mobile.EntityType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CloneEnvelopeForm extends ExpenseEditForm {
   public PreferenceStore cloneUseCase;
   public SectionProvider cloneEnvelopeUseCase;

   public CloneEnvelopeForm() {
      super(EntityType.cloneEnvelope);
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.injectCloneEnvelopeForm(this);
      }

   }

   @Override
   public List entries() {
      // The date picker lists getSections() and is preset to getSubtitle(); the amount picker
      // below lists getRows() and is preset to getTitle().
      FormFieldDefinition dateField = new FormFieldDefinition(FieldKey.cloneDate.getId(), this.getReadResourceStringUseCase().getTitleById(MessageKey.cloneDateTitle), FieldType2.valueKeyPicker, null, PickerType.PickerPairValueKey, null, null, this.getCloneEnvelopeUseCase().getSections(), null, false, null, 1896, null);
      dateField.applyDefaultValue(this.getCloneEnvelopeUseCase().getSubtitle());
      FormFieldDefinition amountField = new FormFieldDefinition(FieldKey.cloneAmount.getId(), this.getReadResourceStringUseCase().getTitleById(MessageKey.cloneAmountTitle), FieldType2.valueKeyPicker, null, PickerType.PickerPairValueKey, null, null, this.getCloneEnvelopeUseCase().getRows(), null, false, null, 1896, null);
      amountField.applyDefaultValue(this.getCloneEnvelopeUseCase().getTitle());
      List fields = CollectionsKt.mutableListOf(new FormFieldDefinition[]{dateField, amountField});
      FormFieldSectionDefinition cloneSection = new FormFieldSectionDefinition(this.getReadResourceStringUseCase().getTitleById(MessageKey.cloneOptionsSection), fields);
      // The inherited sections are appended behind the clone section and keep their own order, so
      // the clone options always come first in the result.
      List inheritedSections = super.entries();
      List sections = CollectionsKt.mutableListOf(new FormFieldSectionDefinition[]{cloneSection});
      sections.addAll(inheritedSections);
      return sections;
   }

   public final SectionProvider getCloneEnvelopeUseCase() {
      SectionProvider current = this.cloneEnvelopeUseCase;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cloneEnvelopeUseCase");
      }

      return current;
   }
}
