/*
 * Returns a single section holding a CC email field and a notes-to-approver field, keyed with the
 * same submitCc1 and submitNotes ids that SubmittingForm uses. Code reading those ids therefore
 * works with either form; only the notes hint and the section title differ.
 */
package app.forms2;

import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;

import com.oracle.openair.mobile.EntityType;

import app.model2.FieldKey;
import app.model2.FieldType2;

import app.util.StringUtilsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the optional CC email and the notes to approver fields under the rejecting_information title; the
 * reject rules (SubmitNotesFormResolver) require the notes, so their hint says so.
 */
public final class NotesApproverForm extends FormBuilder {
    public NotesApproverForm(EntityType entityType) {
        super(entityType);
        // Runs after the super call, which Java requires first; the constructor sets up nothing
        // else, so label lookups rely on what FormBuilder provides.
        Intrinsics.checkNotNullParameter(entityType, "entityTpe");
    }

    @Override
    public List entries() {
        // Ids are passed as getId() values through the long constructor, which also carries each
        // field's hint string.
        return CollectionsKt.listOf(new FormFieldSectionDefinition(StringUtilsKt.readResourceString("rejecting_information", getReadResourceStringUseCase()), CollectionsKt.mutableListOf(new FormFieldDefinition(FieldKey.submitCc1.getId(), StringUtilsKt.readResourceString("submitCc1", getReadResourceStringUseCase()), FieldType2.email, null, null, null, null, null, StringUtilsKt.readResourceString("submit_hint_additional_emails", getReadResourceStringUseCase()), false, null, 1784, null), new FormFieldDefinition(FieldKey.submitNotes.getId(), StringUtilsKt.readResourceString("notes_to_approver", getReadResourceStringUseCase()), FieldType2.textArea, null, null, null, null, null, StringUtilsKt.readResourceString("submit_hint_obligatory_notes", getReadResourceStringUseCase()), false, null, 1784, null))));
    }
}
