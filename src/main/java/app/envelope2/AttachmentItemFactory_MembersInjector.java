/*
 * Static setters that write each dependency into the public field of the same name on an
 * AttachmentItemFactory, one setter per field. No argument is checked, so a null
 * headerDetailsFactory or ticketUseCase stays null, and the matching getter throws when loadItems
 * first uses it.
 */
package app.envelope2;

import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.PositionLookup;
import app.envelope.TicketHeaderDetailsBuilder;
import dagger.MembersInjector;

public abstract class AttachmentItemFactory_MembersInjector implements MembersInjector<AttachmentItemFactory> {
  public static void injectEnvelopeUseCase(AttachmentItemFactory instance,
      DownloadSource envelopeUseCase) {
    instance.envelopeUseCase = envelopeUseCase;
  }

  public static void injectHeaderDetailsFactory(AttachmentItemFactory instance,
      TicketHeaderDetailsBuilder headerDetailsFactory) {
    instance.headerDetailsFactory = headerDetailsFactory;
  }

  public static void injectAttachmentUseCase(AttachmentItemFactory instance,
      PositionLookup attachmentUseCase) {
    instance.attachmentUseCase = attachmentUseCase;
  }

  public static void injectTicketUseCase(AttachmentItemFactory instance,
      TreeNodeOperations ticketUseCase) {
    instance.ticketUseCase = ticketUseCase;
  }
}
