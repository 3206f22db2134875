/*
 * Static setters for the public dependency fields of AttachmentListLoader2, each writing its
 * argument straight into the field of the same name with no check, so null stays null. The setters
 * only assign, so they do not depend on one another.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.ItemListView;
import app.core.SelectionProvider;
import app.core.TimesheetStatus;
import app.core.TreeNodeOperations;
import app.data.contracts.FeedRepository;
import dagger.MembersInjector;

public abstract class BaseFormViewModel_MembersInjector implements MembersInjector<AttachmentListLoader2> {
  public static void injectAttachmentUseCase(AttachmentListLoader2 instance, ItemListView attachmentUseCase) {
    instance.attachmentUseCase = attachmentUseCase;
  }

  public static void injectEnvelopeUseCase(AttachmentListLoader2 instance, FeedRepository envelopeUseCase) {
    instance.envelopeUseCase = envelopeUseCase;
  }

  public static void injectFormTabsUseCase(AttachmentListLoader2 instance,
      SelectionProvider formTabsUseCase) {
    instance.formTabsUseCase = formTabsUseCase;
  }

  /**
   * formUseCase is a Formatter and formTabsUseCase is a SelectionProvider; they are separate
   * fields despite their similar names.
   */
  public static void injectFormUseCase(AttachmentListLoader2 instance, Formatter formUseCase) {
    instance.formUseCase = formUseCase;
  }

  public static void injectReadStringUseCase(AttachmentListLoader2 instance, EntityLocalizer readStringUseCase) {
    instance.readStringUseCase = readStringUseCase;
  }

  public static void injectTicketUseCase(AttachmentListLoader2 instance, TreeNodeOperations ticketUseCase) {
    instance.ticketUseCase = ticketUseCase;
  }

  public static void injectTimesheetStatusUseCase(AttachmentListLoader2 instance,
      TimesheetStatus timesheetStatusUseCase) {
    instance.timesheetStatusUseCase = timesheetStatusUseCase;
  }
}
