/*
 * Static setters that fill the public dependency fields of an AttachmentListViewModel, one per
 * field, each assigning its argument unchanged. Several fields have similar names but different
 * types: envelopeUseCase is a FeedRepository, readEnvelopeUseCase is a DownloadSource and
 * attachmentUseCase is an ItemListView. No argument is checked, so passing null leaves the field
 * null.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.MediaStore2;
import app.model2.AttachmentTransferController;
import dagger.MembersInjector;

public abstract class AttachmentListViewModel_MembersInjector implements MembersInjector<app.envelope2.AttachmentListViewModel> {
  public static void injectAttachmentFileUseCase(app.envelope2.AttachmentListViewModel instance,
      MediaStore2 attachmentFileUseCase) {
    instance.attachmentFileUseCase = attachmentFileUseCase;
  }

  /**
   * The list-item factory field is typed AttachmentListLoader2, the same type whose own fields
   * BaseFormViewModel_MembersInjector fills.
   */
  public static void injectAttachmentListItemViewModelFactory(app.envelope2.AttachmentListViewModel instance,
      AttachmentListLoader2 attachmentListItemViewModelFactory) {
    instance.attachmentListItemViewModelFactory = attachmentListItemViewModelFactory;
  }

  public static void injectAttachmentManager(app.envelope2.AttachmentListViewModel instance,
      AttachmentTransferController attachmentManager) {
    instance.attachmentManager = attachmentManager;
  }

  public static void injectAttachmentUseCase(app.envelope2.AttachmentListViewModel instance,
      ItemListView attachmentUseCase) {
    instance.attachmentUseCase = attachmentUseCase;
  }

  public static void injectEnvelopeUseCase(app.envelope2.AttachmentListViewModel instance,
      FeedRepository envelopeUseCase) {
    instance.envelopeUseCase = envelopeUseCase;
  }

  public static void injectReadEnvelopeUseCase(app.envelope2.AttachmentListViewModel instance,
      DownloadSource readEnvelopeUseCase) {
    instance.readEnvelopeUseCase = readEnvelopeUseCase;
  }

  public static void injectReadStringUseCase(app.envelope2.AttachmentListViewModel instance,
      EntityLocalizer readStringUseCase) {
    instance.readStringUseCase = readStringUseCase;
  }

  /**
   * ticketUseCase has the same TreeNodeOperations type that AttachmentItemFactory uses to list an
   * envelope's child tickets.
   */
  public static void injectTicketUseCase(app.envelope2.AttachmentListViewModel instance,
      TreeNodeOperations ticketUseCase) {
    instance.ticketUseCase = ticketUseCase;
  }
}
