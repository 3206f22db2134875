/*
 * Form view model that submits a ticket's form fields together with a chosen target envelope. The
 * constructor has ViewModelRegistry, when present, inject dependencies, calls bindStreams and
 * hands the source ticket, if found, to the input's reset-form object. On submit,
 * persistFormResult reads the target envelope and gathers the reference numbers already used
 * there. It renumbers the ticket if its number is taken, then calls submitTicket. The overrides
 * below retitle the target-envelope section and widen which fields are submittable.
 */
package app.envelope2;

import android.util.Log;

import com.oracle.openair.mobile.FormName;

import app.data.contracts.Player;
import app.envelope.Ticket;
import app.form.FormResultField;
import app.form2.FormFieldRestrictionRequest;
import app.model2.FieldKey;
import app.model2.MessageKey;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.di.ViewModelRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import y6.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class MoveTicketFormViewModel extends TicketFormViewModel {
  public Player storeEnvelopeUseCase;

  public MoveTicketFormViewModel(FormName formName, int entityId, int ticketId, AttachmentListViewModel attachmentListViewModel) {
    super(formName, entityId, ticketId, attachmentListViewModel);
    Intrinsics.k(formName, "formName");
    Intrinsics.k(attachmentListViewModel, "attachmentListViewModel");
    ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
    if (registry != null) {
      registry.injectMoveTicketFormViewModel(this);
    }
    bindStreams();
    Ticket ticket = getReadTicketUseCase().getTrack(ticketId);
    if (ticket != null) {
      // A missing ticket is only logged; the reset-form call is then skipped and construction
      // still completes.
      getInput().getResetForm().h(CollectionsKt.listOf(ticket));
    } else {
      Log.d("MoveTicketFormViewModel", "sourceTicket is null");
    }
  }

  /**
   * Despite the name, the set holds the reference numbers of the envelope's tickets, with nulls
   * skipped and duplicates merged: numbers 3, null, 5, 3 give {3, 5}. setRepeat on the store use
   * case is called before the tickets are read.
   */
  private Set getTicketIdsInEnvelope(int selectedEnvelopeId) {
    getStoreEnvelopeUseCase().setRepeat(selectedEnvelopeId, false);
    Ticket[] tickets = getReadTicketUseCase().getTracks(selectedEnvelopeId);
    Collection referenceNumbers = new ArrayList();
    for (Ticket ticket : tickets) {
      Integer referenceNumber = ticket.getReferenceNumber();
      if (referenceNumber != null) {
        referenceNumbers.add(referenceNumber);
      }
    }
    return CollectionsKt.toSet(referenceNumbers);
  }

  /**
   * Only the first target-envelope field and the first reference-number field count, and a
   * NoSuchElementException is thrown if either is missing. A null target envelope gives an empty
   * set, so nothing is renumbered and submitTicket is skipped. A null reference number is only
   * logged, and the ticket is submitted with it unchanged.
   */
  @Override
  protected void persistFormResult(int ticketId, List formResultFields) {
    Intrinsics.k(formResultFields, "formResultFields");
    for (FormResultField targetEnvelopeField : (List<FormResultField>) formResultFields) {
      if (targetEnvelopeField.getField().getFieldId() == FieldKey.targetEnvelope.getId()) {
        Integer targetEnvelopeId = (Integer) targetEnvelopeField.getField().getUnwrappedValue();
        Set ticketIds;
        if (targetEnvelopeId != null) {
          ticketIds = getTicketIdsInEnvelope(targetEnvelopeId);
        } else {
          Log.d("MoveTicketFormViewModel", "targetEnvelopeId is null");
          ticketIds = SetsKt.emptySet();
        }
        for (FormResultField referenceNumberField : (List<FormResultField>) formResultFields) {
          if (referenceNumberField.getField().getFieldId() == FieldKey.referenceNumber.getId()) {
            Integer ticketReferenceNumber = (Integer) referenceNumberField.getField().getUnwrappedValue();
            if (ticketReferenceNumber == null) {
              Log.d("MoveTicketFormViewModel", "ticketReferenceNumber is null");
            }
            // A reference number already taken in the target envelope is replaced by the next free one.
            if (!ticketIds.isEmpty() && ticketReferenceNumber != null && ticketIds.contains(ticketReferenceNumber)) {
              // The new number is one above the largest taken, not the lowest gap: taken {1, 2, 7}
              // with number 2 gives 8.
              Integer maxReferenceNumber = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) ticketIds);
              int nextReferenceNumber = (maxReferenceNumber != null ? maxReferenceNumber : 0) + 1;
              // Looks up the first reference-number field again, which is the same one the outer
              // loop stopped at, and stores the new number in it as text.
              Iterator iterator = formResultFields.iterator();
              FormResultField field;
              do {
                if (!iterator.hasNext()) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                field = (FormResultField) iterator.next();
              } while (field.getField().getFieldId() != FieldKey.referenceNumber.getId());
              field.getField().setFromText(String.valueOf(nextReferenceNumber));
            }
            if (targetEnvelopeId != null) {
              submitTicket(ticketId, formResultFields, targetEnvelopeId, getTicketId());
            }
            return;
          }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  /**
   * While the field is null, its name goes to Intrinsics.w and null is returned; otherwise the
   * injected object comes back.
   */
  public final Player getStoreEnvelopeUseCase() {
    Player player = this.storeEnvelopeUseCase;
    if (player != null) return player;
    Intrinsics.w("storeEnvelopeUseCase");
    return null;
  }

  /**
   * Retitles, in place, each section whose only field is the target envelope, using localized
   * titles for the section and the field, and returns the superclass list itself. Checking the
   * size before first() keeps empty sections from throwing.
   */
  @Override
  protected List getFieldDefinitionsWithSection() {
    List fields = super.getFieldDefinitionsWithSection();
    ArrayList targetEnvelopeSections = new ArrayList();
    Iterator iterator = fields.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      FormFieldSectionDefinition it = (FormFieldSectionDefinition) element;
      if (it.getFields().size() == 1 && ((FormFieldDefinition) CollectionsKt.first(it.getFields())).getId() == FieldKey.targetEnvelope.getId()) {
        targetEnvelopeSections.add(element);
      }
    }
    for (FormFieldSectionDefinition section : (ArrayList<FormFieldSectionDefinition>) targetEnvelopeSections) {
      section.setTitle(getReadResourceStringUseCase().getTitleById(MessageKey.targetEnvelopeSectionTitle));
      ((FormFieldDefinition) CollectionsKt.first(section.getFields())).setTitle(getReadResourceStringUseCase().getTitleById(MessageKey.targetEnvelopeFieldTitle));
    }
    return fields;
  }

  /**
   * Reference-number and customer/project fields are submittable whatever the request says; every
   * other id falls back to the superclass rule.
   */
  @Override
  public boolean isFieldSubmittable(int fieldId, FormFieldRestrictionRequest request) {
    if (fieldId == FieldKey.referenceNumber.getId() || fieldId == FieldKey.customer_project.getId()) {
      return true;
    }
    return super.isFieldSubmittable(fieldId, request);
  }
}
