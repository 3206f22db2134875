/*
 * Turns an entity's attachments into AttachmentViewModel objects with their previews loaded. The
 * constructor asks ViewModelRegistry, when an instance exists, to fill attachmentUseCase.
 * loadAttachments then reads the attachments through that use case and builds, previews and
 * collects one view model per attachment.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import app.core.ItemListView;
import app.envelope.Attachment;
import app.di.ViewModelRegistry;
import kotlin.collections.CollectionsKt;
import y6.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AttachmentListLoader {
  public ItemListView attachmentUseCase;

  public AttachmentListLoader() {
    ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
    if (registry != null) {
      registry.injectAttachmentListLoader(this);
    }
  }

  public final List loadAttachments(String entityId, FormName formName) throws IOException {
    Intrinsics.k(entityId, "entityId");
    Intrinsics.k(formName, "formName");
    Iterable attachments = getAttachmentUseCase().getItemsByName(entityId);
    ArrayList viewModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
    for (Attachment attachment : (Iterable<Attachment>) attachments) {
      AttachmentViewModel viewModel = new AttachmentViewModel(attachment, false, getAttachmentUseCase().isFormSupported(formName));
      // loadPreview runs inline, so this whole method must be called off the main thread. An
      // IOException from any one attachment ends the call with no list returned.
      viewModel.loadPreview();
      viewModels.add(viewModel);
    }
    return viewModels;
  }

  public final ItemListView getAttachmentUseCase() {
    ItemListView itemListView = this.attachmentUseCase;
    if (itemListView != null) return itemListView;
    Intrinsics.w("attachmentUseCase");
    return null;
  }
}
