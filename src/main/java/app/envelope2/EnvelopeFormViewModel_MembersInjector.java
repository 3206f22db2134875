/*
 * Static setters that fill the four public dependency fields of ReceiptViewModel.
 * readEnvelopeUseCase takes a PositionLookup and readTicketUseCase takes a DownloadSource, the
 * same two types AttachmentItemFactory holds as attachmentUseCase and envelopeUseCase.
 */
package app.envelope2;

import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.PositionLookup;
import dagger.MembersInjector;

public abstract class EnvelopeFormViewModel_MembersInjector implements MembersInjector<ReceiptViewModel> {
  public static void injectItemsFactory(ReceiptViewModel instance,
      ItemsLoader itemsFactory) {
    instance.itemsFactory = itemsFactory;
  }

  public static void injectReadEnvelopeUseCase(ReceiptViewModel instance,
      PositionLookup readEnvelopeUseCase) {
    instance.readEnvelopeUseCase = readEnvelopeUseCase;
  }

  public static void injectReadTicketUseCase(ReceiptViewModel instance,
      DownloadSource readTicketUseCase) {
    instance.readTicketUseCase = readTicketUseCase;
  }

  public static void injectTicketUseCase(ReceiptViewModel instance,
      TreeNodeOperations ticketUseCase) {
    instance.ticketUseCase = ticketUseCase;
  }
}
