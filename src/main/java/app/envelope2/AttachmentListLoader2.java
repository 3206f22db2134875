/*
 * Turns the attachments of one entity into attachment view models ready for a list.
 * loadAttachments reads the items from the attachment use case, wraps each one in an
 * AttachmentViewModel, loads its preview, and stamps it with the filter status and with whether
 * its id is among the selected ids.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.EntityLocalizer;
import app.data.contracts.FeedRepository;
import app.core.Formatter;
import app.core.ItemListView;
import app.core.TimesheetStatus;
import app.core.TreeNodeOperations;
import app.core.SelectionProvider;
import app.di.ViewModelRegistry;
import app.envelope.Attachment;
import app.model2.StatusFlag;

public final class AttachmentListLoader2 {
    /**
     * Source of the attachments and of the form-support flag; it is read only through
     * getAttachmentUseCase.
     */
    public ItemListView attachmentUseCase;
    public EntityLocalizer readStringUseCase;
    public FeedRepository envelopeUseCase;
    public Formatter formUseCase;
    public TimesheetStatus timesheetStatusUseCase;
    public SelectionProvider formTabsUseCase;
    public TreeNodeOperations ticketUseCase;

    public AttachmentListLoader2() {
        ViewModelRegistry inst = ViewModelRegistry.Companion.getInstance();
        if (inst!=null){
            inst.register(this);
        }
    }
    /**
     * Keeps the source order, and an entity with no attachments gives an empty list.
     * isFormSupported is asked once for each attachment, always with the same formName.
     */
    public final List loadAttachments(String entityId, StatusFlag statusFlag, List selectedIds, FormName formName) throws IOException {
        y6.n_2.k(entityId, "entityId");
        y6.n_2.k(statusFlag, "filterStatus");
        y6.n_2.k(selectedIds, "selectedIds");
        y6.n_2.k(formName, "formName");

        Iterable attachments = getAttachmentUseCase().getItemsByName(entityId);
        ArrayList arrayList = new ArrayList(l6.s_2.w(attachments, 10));
        for (Object obj : attachments) {
            AttachmentViewModel item = new AttachmentViewModel(
                    (Attachment) obj, true, getAttachmentUseCase().isFormSupported(formName));
            item.loadPreview();
            item.setFilterStatus(statusFlag);
            // An item is selected exactly when selectedIds contains its getId() value.
            item.setSelected(selectedIds.contains(item.getId()));
            arrayList.add(item);
        }
        return arrayList;
    }

    public final ItemListView getAttachmentUseCase() {
        ItemListView useCase = attachmentUseCase;
        if (useCase!=null){
            return useCase;
        }
        y6.n_2.w("attachmentUseCase");
        return null;
    }



}
