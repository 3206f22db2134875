/*
 * Builds the submitting_information section: a CC email field, a notes-to-approver field, and a
 * submit-on-warning switch for time sheets and time entries only. The entity type is kept in its
 * own field to decide on that third field. Labels come from the resources localizer, which
 * SubmittingFormInjector sets and getResources() guards.
 */
package app.forms2;

import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;

import com.oracle.openair.mobile.EntityType;

import app.core.EntityLocalizer;

import app.di.ComponentRegistry;

import app.model2.FieldKey;
import app.model2.FieldType2;

import app.util.StringUtilsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubmittingForm extends FormBuilder {
    /**
     * Own copy of the constructor argument, read in entries() to decide whether the switch field
     * is added.
     */
    private final EntityType entityType;
    /**
     * Separate from FormBuilder's localizer; every label and hint in this class goes through
     * getResources().
     */
    public EntityLocalizer resources;

    public SubmittingForm(EntityType entityType) {
        super(entityType);
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.entityType = entityType;
        ComponentRegistry instance = ComponentRegistry.INSTANCE.getInstance();
        if (instance != null) {
            instance.registerSubmittingForm(this);
        }
    }

    @Override
    public List entries() {
        // Mutable so the switch can be appended; the order is CC email, then notes.
        List fields = CollectionsKt.mutableListOf(new FormFieldDefinition(FieldKey.submitCc1.getId(), StringUtilsKt.readResourceString("submitCc1", getResources()), FieldType2.email, null, null, null, null, null, StringUtilsKt.readResourceString("submit_hint_additional_emails", getResources()), false, null, 1784, null), new FormFieldDefinition(FieldKey.submitNotes.getId(), StringUtilsKt.readResourceString("notes_to_approver", getResources()), FieldType2.textArea, null, null, null, null, null, StringUtilsKt.readResourceString("submit_hint_optional_notes", getResources()), false, null, 1784, null));
        EntityType entityType = this.entityType;
        // Only time sheets and time entries offer submitting despite warnings
        if (entityType == EntityType.timeSheet || entityType == EntityType.timeEntry) {
            // Example: timeSheet gives three fields ending with this switch, while any other
            // entity type stops at two.
            fields.add(new FormFieldDefinition(FieldKey.submitOnWarning.getId(), StringUtilsKt.readResourceString("submitOnWarning", getResources()), FieldType2.switcher, null, null, null, null, null, null, false, null, 2040, null));
        }
        return CollectionsKt.listOf(new FormFieldSectionDefinition(StringUtilsKt.readResourceString("submitting_information", getResources()), fields));
    }

    public final EntityLocalizer getResources() {
        EntityLocalizer entityLocalizer = this.resources;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        // Throws UninitializedPropertyAccessException while resources is unset.
        Intrinsics.throwUninitializedPropertyAccessException("resources");
        return null;
    }
}
