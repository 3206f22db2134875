/*
 * Builds a one-field section under the rejecting_information title that asks for a reason.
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

public final class RejectionForm extends FormBuilder {
    public RejectionForm(EntityType entityType) {
        super(entityType);
        Intrinsics.checkNotNullParameter(entityType, "entityTpe");
    }

    @Override
    public List entries() {
        // The reason is stored under FieldKey.submitNotes, the same id as the notes field in
        // NotesApproverForm and SubmittingForm, so whatever reads submitNotes receives the
        // rejection reason from this form.
        return CollectionsKt.listOf(new FormFieldSectionDefinition(StringUtilsKt.readResourceString("rejecting_information", getReadResourceStringUseCase()), CollectionsKt.mutableListOf(new FormFieldDefinition(FieldKey.submitNotes.getId(), StringUtilsKt.readResourceString("reason", getReadResourceStringUseCase()), FieldType2.textArea, null, null, null, null, null, StringUtilsKt.readResourceString("submit_hint_reason", getReadResourceStringUseCase()), false, null, 1784, null))));
    }
}
