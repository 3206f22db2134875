/*
 * Ticket form that starts as a copy of an existing ticket. After the base setup, bindStreams loads
 * the source ticket, clears its reference number, local id and sequence, and feeds it to the
 * form's reset input. On save, the chosen target envelope id is taken from the confirmed fields
 * and passed to persist. A section holding only the target envelope field is retitled from
 * resources, and the reference number and customer project fields are always submitted.
 */
package app.envelope2;

import android.util.Log;

import app.envelope.Ticket;
import app.form.FormResultField;
import app.form2.FormFieldRestrictionRequest;
import app.model2.FieldKey;
import app.model2.MessageKey;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import com.oracle.openair.mobile.FormName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class CloneTicketFormViewModel extends TicketFormViewModel {
	public CloneTicketFormViewModel(FormName formName, int ticketId, int relatedId, AttachmentListViewModel attachmentListViewModel) {
		super(formName, ticketId, relatedId, attachmentListViewModel);
		Intrinsics.checkNotNullParameter(formName, "formName");
		Intrinsics.checkNotNullParameter(attachmentListViewModel, "attachmentListViewModel");
		// Binding happens at the end of construction; this subclass version also seeds the form
		// with the copied ticket.
		bindStreams();
	}

	@Override
	protected void persistFormResult(int id, List formResultFields) {
		Intrinsics.checkNotNullParameter(formResultFields, "formResultFields");
		// Only the first field whose id equals the target envelope key is used. Its value must be
		// non-null, because checkNotNull throws otherwise, and must be a Number. For example, a
		// target field holding 42 persists the fields under id with 42 as the envelope argument.
		// If no field matches, NoSuchElementException is thrown.
		for (FormResultField resultField : (List<FormResultField>) formResultFields) {
			if (resultField.getField().getFieldId() == FieldKey.targetEnvelope.getId()) {
				Object value = resultField.getField().getUnwrappedValue();
				Intrinsics.checkNotNull(value);
				TicketFormViewModel.persist$default(this, id, formResultFields, ((Number) value).intValue(), null, 8, null);
				return;
			}
		}
		throw new NoSuchElementException("Collection contains no element matching the predicate.");
	}

	@Override
  protected List getFieldDefinitionsWithSection() {
    List fieldDefinitions = super.getFieldDefinitionsWithSection();
		ArrayList<FormFieldSectionDefinition> txDelRequired = new ArrayList<FormFieldSectionDefinition>();
		for (Object obj : fieldDefinitions) {
			FormFieldSectionDefinition formFieldSectionDefinition = (FormFieldSectionDefinition) obj;
			// Only sections whose single field is the target envelope field qualify; a section
			// holding that field along with others keeps its titles.
			if (formFieldSectionDefinition.getFields().size() == 1 && ((FormFieldDefinition) CollectionsKt.first(formFieldSectionDefinition.getFields())).getId() == FieldKey.targetEnvelope.getId()) {
				txDelRequired.add(formFieldSectionDefinition);
			}
		}
		// Matches are collected first and retitled in a second pass. The definitions are changed
		// in place, so the list returned is the same list the superclass gave.
		for (FormFieldSectionDefinition formFieldSectionDefinition2 : txDelRequired) {
			formFieldSectionDefinition2.setTitle(getReadResourceStringUseCase().getTitleById(MessageKey.targetEnvelopeSectionTitle));
			((FormFieldDefinition) CollectionsKt.first(formFieldSectionDefinition2.getFields())).setTitle(getReadResourceStringUseCase().getTitleById(MessageKey.targetEnvelopeFieldTitle));
		}
    return fieldDefinitions;
	}

	@Override
	public void bindStreams() {
		super.bindStreams();
		Ticket ticket = getReadTicketUseCase().getTrack(getQuantityLimit());
		if (ticket != null) {
			// These three identity values are cleared on the loaded copy before it reaches the
			// form, so the clone does not carry over the source ticket's reference number, local
			// id or sequence.
			ticket.setReferenceNumber(null);
			ticket.setLocalId(0);
			ticket.setSequence(0);
			getInput().getResetForm().h(CollectionsKt.listOf(ticket));
			return;
		}
		// When no source ticket is found, only a debug log is written and the form is not reset.
		Log.d("CloneTicketFormViewModel", "sourceTicket is null");
	}

	@Override
	public boolean isFieldSubmittable(int fieldId, FormFieldRestrictionRequest expenseFormRequest) {
		// These two fields are submittable whatever the superclass rule says; all other ids defer
		// to it.
		if (fieldId == FieldKey.referenceNumber.getId() || fieldId == FieldKey.customer_project.getId()) {
			return true;
		}
		return super.isFieldSubmittable(fieldId, expenseFormRequest);
	}
}
