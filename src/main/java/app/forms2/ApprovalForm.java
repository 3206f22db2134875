/*
 * Builds the approval form as one section of two fields: an email field for extra recipients and a
 * text area for notes to the approver, each with a hint. Titles and hints are read through this
 * class's own resources localizer. The registry sets that localizer after FormBuilder's
 * constructor has injected the base fields. If no registry exists at construction, resources stays
 * null and entries() fails on its first read.
 */
package app.forms2;

import app.core.EntityLocalizer;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.di.ComponentRegistry;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.util.StringUtilsKt;

import com.oracle.openair.mobile.EntityType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ApprovalForm extends FormBuilder {
   /**
    * Set by ApprovalFormInjector and kept apart from the inherited readResourceStringUseCase;
    * entries() reads only this one.
    */
   public EntityLocalizer resources;

   public ApprovalForm(EntityType entityTpe) {
      super(entityTpe);
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.injectApprovalForm(this);
      }

   }

   @Override
   public List entries() {
      return CollectionsKt.listOf(new FormFieldSectionDefinition(StringUtilsKt.readResourceString("approving_information", this.getResources()), CollectionsKt.mutableListOf(new FormFieldDefinition[]{new FormFieldDefinition(FieldKey.submitCc1.getId(), StringUtilsKt.readResourceString("submitCc1", this.getResources()), FieldType2.email, null, null, null, null, null, StringUtilsKt.readResourceString("submit_hint_additional_emails", this.getResources()), false, null, 1784, null), new FormFieldDefinition(FieldKey.submitNotes.getId(), StringUtilsKt.readResourceString("notes_to_approver", this.getResources()), FieldType2.textArea, null, null, null, null, null, StringUtilsKt.readResourceString("submit_hint_optional_notes", this.getResources()), false, null, 1784, null)})));
   }

   /**
    * Throws Kotlin's uninitialized-property exception instead of returning null when injection
    * never ran.
    */
   public final EntityLocalizer getResources() {
      EntityLocalizer current = this.resources;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("resources");
      }

      return current;
   }
}
