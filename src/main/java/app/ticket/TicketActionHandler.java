/*
 * Turns a list of ticket ids and shared form fields into Submit requests that all carry one
 * approval action, then returns what envelopeRepository.filterByOwner gives back for that list.
 * intersect, union and difference differ only in the action (Reject, Submit, Approve), and each
 * uses the ticket's attachment count as the last Submit argument. symmetricDifference uses
 * LineReject with the value from ticketRepository.getIdAt instead. Dependencies come from the
 * ComponentRegistry in the constructor or from TicketActionInjector.
 */
package app.ticket;

import app.core.ListMerger;
import app.di.ComponentRegistry;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.model2.ApprovalAction;
import app.model2.Submit;

import l6.s_2;

import y6.n_2;

import java.util.ArrayList;
import java.util.List;

public final class TicketActionHandler implements ListMerger {

    public DataLoader ticketRepository;
    public AttachmentDao envelopeRepository;

    /**
     * With no registry instance both fields stay null until they are injected, and every list
     * method then reaches n_2.w through the getters.
     */
    public TicketActionHandler() {
        ComponentRegistry registry = ComponentRegistry.companion.getInstance();
        if (registry != null) {
            registry.injectTicketActionHandler(this);
        }
    }

    @Override
    public List intersect(List ids, List fields) {
        n_2.k(ids, "ids");
        n_2.k(fields, "fields");
        AttachmentDao repository = this.getEnvelopeRepository();
        ArrayList result = new ArrayList(s_2.w(ids, 10));
        // Each id must be a Number and is narrowed with intValue, so a Long outside the int range
        // wraps. The output keeps the input order and has one Submit per id, duplicates included.
        // An empty ids list hands an empty list to filterByOwner.
        for (Object element : ids) {
            int item = ((Number) element).intValue();
            int count = this.getEnvelopeRepository().countAttachments(item);
            result.add(new Submit(item, fields, ApprovalAction.Reject, count));
        }

        List card = result;
        return repository.filterByOwner(card);
    }

    @Override
    public List union(List ids, List fields) {
        n_2.k(ids, "ids");
        n_2.k(fields, "fields");
        AttachmentDao repository = this.getEnvelopeRepository();
        ArrayList result = new ArrayList(s_2.w(ids, 10));
        for (Object element : ids) {
            int element6 = ((Number) element).intValue();
            int count = this.getEnvelopeRepository().countAttachments(element6);
            result.add(new Submit(element6, fields, ApprovalAction.Submit, count));
        }

        List card = result;
        return repository.filterByOwner(card);
    }

    @Override
    public List difference(List ids, List fields) {
        n_2.k(ids, "ids");
        n_2.k(fields, "fields");
        AttachmentDao repository = this.getEnvelopeRepository();
        ArrayList result = new ArrayList(s_2.w(ids, 10));
        for (Object element : ids) {
            int element6 = ((Number) element).intValue();
            int count = this.getEnvelopeRepository().countAttachments(element6);
            result.add(new Submit(element6, fields, ApprovalAction.Approve, count));
        }

        List card = result;
        return repository.filterByOwner(card);
    }

    @Override
    public List symmetricDifference(List ids, List fields) {
        n_2.k(ids, "ids");
        n_2.k(fields, "fields");
        AttachmentDao repository = this.getEnvelopeRepository();
        ArrayList cards = new ArrayList<>();
        for (Object element : ids) {
            int element10 = ((Number) element).intValue();
            // Here the fourth Submit argument is getIdAt's result, not an attachment count. For
            // example, ids [3, 7] with getIdAt(3) = 12 and getIdAt(7) = null give one Submit(3,
            // fields, LineReject, 12).
            Number idAt = this.getTicketRepository().getIdAt(element10);
            Submit result;
            if (idAt != null) {
                int item = idAt.intValue();
                result = new Submit(element10, fields, ApprovalAction.LineReject, item);
            }
            else {
                result = null;
            }
            // Tickets without a known envelope are skipped
            if (result != null) {
                cards.add(result);
            }
        }

        List list = cards;
        return repository.filterByOwner(list);
    }

    /**
     * Both getters return the injected field or, when it is unset, call n_2.w with its name and
     * return null.
     */
    public final AttachmentDao getEnvelopeRepository() {
        AttachmentDao attachmentDao = this.envelopeRepository;
        if (attachmentDao != null) {
            return attachmentDao;
        } else {
            n_2.w("envelopeRepository");
            return null;
        }
    }

    public final DataLoader getTicketRepository() {
        DataLoader dataLoader = this.ticketRepository;
        if (dataLoader != null) {
            return dataLoader;
        }
        n_2.w("ticketRepository");
        return null;
    }
}
