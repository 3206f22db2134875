/*
 * Gathers the values for a ticket header from a Ticket, an optional draft item and the ticket's
 * Envelope, and packs them into a TicketHeaderDetails. buildDetailsFromTicket looks the envelope
 * up by the ticket's envelope id and hands off to buildDetails, which does all the work. The nine
 * injected services cover the ticket name and total, user lookup, submission and permission flags,
 * client, project and task names, date and label formatting, localized text, tags and attachments.
 * The builder only reads these services and keeps no other state between calls.
 */
package app.envelope;

import android.graphics.Bitmap;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.ItemListView;
import app.core.SelectionProvider;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.PositionLookup;
import app.draft2.TicketDraftItem;
import app.model.AttachmentEntityType;
import app.model2.MessageKey;
import app.model2.PermissionFlag;
import app.model2.ProjectTask;
import app.model2.StatusFlag;
import app.model2.StyledText;
import app.model2.UserInfo;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;

import y6.Intrinsics;

public final class TicketHeaderDetailsBuilder {
   private PositionLookup readEnvelopeUseCase;
   private TreeNodeOperations ticketUseCase;
   private TimesheetStatus readFlagsUseCase;
   private SelectionProvider userUseCase;
   private ItemListView attachmentUseCase;
   private Formatter formatterUseCase;
   private TimesheetService staticDataUseCase;
   private EntityLocalizer readResourceUseCase;
   private DownloadSource readTicketUseCase;


   public TicketHeaderDetailsBuilder(PositionLookup readEnvelopeUseCase, TreeNodeOperations ticketUseCase, TimesheetStatus readFlagsUseCase, SelectionProvider userUseCase, Formatter formatterUseCase, TimesheetService staticDataUseCase, EntityLocalizer readResourceUseCase, DownloadSource readTicketUseCase, ItemListView attachmentUseCase) {
      super();
      Intrinsics.k(readEnvelopeUseCase, "readEnvelopeUseCase");
      Intrinsics.k(ticketUseCase, "ticketUseCase");
      Intrinsics.k(readFlagsUseCase, "readFlagsUseCase");
      Intrinsics.k(userUseCase, "userUseCase");
      Intrinsics.k(formatterUseCase, "formatterUseCase");
      Intrinsics.k(staticDataUseCase, "staticDataUseCase");
      Intrinsics.k(readResourceUseCase, "readResourceUseCase");
      Intrinsics.k(readTicketUseCase, "readTicketUseCase");
      Intrinsics.k(attachmentUseCase, "attachmentUseCase");
      this.readEnvelopeUseCase = readEnvelopeUseCase;
      this.ticketUseCase = ticketUseCase;
      this.readFlagsUseCase = readFlagsUseCase;
      this.userUseCase = userUseCase;
      this.formatterUseCase = formatterUseCase;
      this.staticDataUseCase = staticDataUseCase;
      this.readResourceUseCase = readResourceUseCase;
      this.readTicketUseCase = readTicketUseCase;
      this.attachmentUseCase = attachmentUseCase;
   }

   public final TicketHeaderDetails buildDetails(Ticket ticket, TicketDraftItem draftItem, Envelope envelope, boolean withAttachments) throws IOException {
      Intrinsics.k(ticket, "ticket");
      Intrinsics.k(envelope, "envelope");
      // The pair gives the ticket name text and a flag that becomes the second StyledText argument
      // of the name label.
      Pair ticketNamePair = this.readTicketUseCase.openDownload(ticket, draftItem);
      String ticketName = (String)ticketNamePair.component1();
      boolean ticketNameFlag = ((Boolean)ticketNamePair.component2()).booleanValue();
      // The header total is whatever getFileName returns for the ticket.
      String total = this.readTicketUseCase.getFileName(ticket);
      StatusFlag.Companion statusCompanion = StatusFlag.Companion;
      String status = envelope.getStatus();
      UserInfo user;
      String ownerName;
      // The owner is only shown while the envelope awaits approval.
      if(statusCompanion.fromCode(status == null ? "" : status) != StatusFlag.Await || (user = this.userUseCase.getItemOrNull(envelope.getUserId())) == null || (ownerName = user.getName()) == null) {
         // Reached when the status is not Await (a null status is read as ""), when no user
         // matches the envelope's user id, or when that user's name is null.
         ownerName = "";
      }

      Pair clientProjectNames;
      // Once submitted, client and project come from the envelope's ids, otherwise from the
      // ticket's own ids; the first element is the client description, the second the project
      // label.
      if(this.readFlagsUseCase.isSubmitted()) {
         clientProjectNames = new Pair(this.staticDataUseCase.getDescription(envelope.getCustomerId()), this.staticDataUseCase.getLabelFor(envelope.getProjectId()));
      } else {
         clientProjectNames = new Pair(this.staticDataUseCase.getDescription(ticket.getCustomerId()), this.staticDataUseCase.getLabelFor(ticket.getProjectId()));
      }

      Bitmap preview = null;
      String taskName;
      // taskName stays null only when the project-task permission is not editable and
      // ticketUseCase is not ready. Later, null yields an empty task label, while an empty string
      // yields the no-task message.
      if(!this.readFlagsUseCase.isEditable(PermissionFlag.te_use_project_task) && !this.ticketUseCase.isReady()) {
         taskName = null;
      } else {
         ProjectTask projectTask = this.staticDataUseCase.getDetail(ticket.getProjectTaskId());
         if(projectTask != null) {
            taskName = projectTask.getName();
            if(taskName == null) {
               taskName = "";
            }
         } else {
            taskName = "";
         }
      }

      String date;
      // A time of 0 or less leaves the date empty instead of formatting it.
      if(ticket.getDate().getTime() > 0L) {
         date = this.formatterUseCase.formatDate(ticket.getDate());
      } else {
         date = "";
      }

      String currency = ticket.getCurrency();
      List tags = this.ticketUseCase.listSiblings(ticket);
      String iconName;
      // The thumbnail loads only when attachments are wanted and the ticket's sequence is exactly
      // 1. The icon name is asked for whenever attachments are wanted; otherwise the placeholder
      // name is used.
      if(withAttachments) {
         if(ticket.getSequence() == 1) {
            preview = this.attachmentUseCase.loadThumbnail(ticket.getTicketId(), AttachmentEntityType.Ticket);
         }

         iconName = this.attachmentUseCase.formatMessage(ticket.getSequence(), ticket.getTicketId(), AttachmentEntityType.Ticket);
      } else {
         iconName = "no_file_placeholder";
      }

      boolean iconHidden = this.staticDataUseCase.canSubmit();
      Pair clientProjectLabel = this.formatterUseCase.loadLabel((String)clientProjectNames.getFirst(), (String)clientProjectNames.getSecond());
      // The third argument is true only for a non-empty ticket name.
      StyledText ticketNameText = new StyledText(ticketName, ticketNameFlag, ticketName.length() > 0, 0, 8, null);
      StyledText clientProjectText = new StyledText((String)clientProjectLabel.component1(), ((Boolean)clientProjectLabel.component2()).booleanValue(), false, 0, 12, null);
      String taskLabel;
      // Three cases. A null taskName gives label "" and flag false. An empty taskName gives the
      // localized noTask text (or "" if that lookup returns null) and flag true. Any other name is
      // used as is, with flag false.
      if(taskName != null) {
         taskLabel = taskName.length() == 0 ? this.readResourceUseCase.getTitleById(MessageKey.noTask) : taskName;
         if(taskLabel == null) {
            taskLabel = "";
         }
      } else {
         taskLabel = "";
      }

      StyledText taskText = new StyledText(taskLabel, taskName == null ? false : taskName.length() == 0, false, 0, 12, null);
      // The raw client and project names are passed again beside the formatted label, and the
      // ticket's sequence becomes attachmentsTotal.
      return new TicketHeaderDetails(ticketNameText, clientProjectText, taskText, ownerName, total, currency, date, tags, ticket.getNotes(), ticket.getSequence(), preview, iconName, iconHidden, (String)clientProjectNames.getFirst(), (String)clientProjectNames.getSecond());
   }

   /**
    * Resolves the envelope from the ticket's envelope id, then builds exactly as buildDetails
    * does.
    */
   public final TicketHeaderDetails buildDetailsFromTicket(Ticket ticket, TicketDraftItem draftItem, boolean withAttachments) throws IOException {
      Intrinsics.k(ticket, "ticket");
      return this.buildDetails(ticket, draftItem, this.readEnvelopeUseCase.getEntryAt(ticket.getEnvelopeId()), withAttachments);
   }
}
