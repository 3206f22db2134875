/*
 * Holds the values shown in a ticket header as one object with final fields. It keeps three styled
 * labels (ticket name, combined client/project, task) and plain strings for owner, total,
 * currency, date and notes. It also keeps the tag list, the attachment count, preview bitmap, icon
 * resource name and hidden flag, and the raw client and project names. TicketHeaderDetailsBuilder
 * fills it. Callers change values only by making a new instance through copy or
 * copyWithDefaults$default. equals and hashCode cover all fifteen fields in declaration order, so
 * two instances with the same values compare and hash alike.
 */
package app.envelope;

import android.graphics.Bitmap;

import app.model2.StyledText;

import java.util.List;

import y6.Intrinsics;

public final class TicketHeaderDetails {
   /**
    * Ticket name label; the builder sets its flag from readTicketUseCase and its next argument
    * from whether the name is non-empty.
    */
   private final StyledText ticketName;
   /**
    * Combined client/project label; the builder makes it from the same two names that client and
    * project keep as plain text.
    */
   private final StyledText clientProject;
   /**
    * Task label; the builder fills it with the task name, the localized no-task message, or an
    * empty string.
    */
   private final StyledText task;
   /**
    * Empty unless the envelope status is Await and a user with a name is found for the envelope's
    * user id.
    */
   private final String ownerName;
   private final String total;
   private final String currency;
   /**
    * Formatted ticket date, or empty when the ticket's time value is 0 or less.
    */
   private final String date;
   /**
    * Stored as given, with no copy, so later changes to the caller's list show through here and in
    * equals and hashCode.
    */
   private final List tags;
   private final String notes;
   /**
    * The builder sets this from the ticket's sequence value; equals compares it with ==.
    */
   private final int attachmentsTotal;
   /**
    * The only field that hashCode lets be null; a null preview hashes to 0.
    */
   private final Bitmap attachmentPreview;
   /**
    * Drawable name for the attachment icon; the builder uses "no_file_placeholder" when
    * attachments were not requested.
    */
   private final String attachmentIconResourceName;
   private final boolean attachmentIconHidden;
   /**
    * The plain client name, the same string the builder passed to the label formatter for
    * clientProject; project below pairs with it the same way.
    */
   private final String client;
   private final String project;


   /**
    * Stores every argument as given, without copies; attachmentPreview is the only reference
    * argument not passed to Intrinsics.k.
    */
   public TicketHeaderDetails(StyledText ticketName, StyledText clientProject, StyledText task, String ownerName, String total, String currency, String date, List tags, String notes, int attachmentsTotal, Bitmap attachmentPreview, String attachmentIconResourceName, boolean attachmentIconHidden, String client, String project) {
      Intrinsics.k(ticketName, "ticketName");
      Intrinsics.k(clientProject, "clientProject");
      Intrinsics.k(task, "task");
      Intrinsics.k(ownerName, "ownerName");
      Intrinsics.k(total, "total");
      Intrinsics.k(currency, "currency");
      Intrinsics.k(date, "date");
      Intrinsics.k(tags, "tags");
      Intrinsics.k(notes, "notes");
      Intrinsics.k(attachmentIconResourceName, "attachmentIconResourceName");
      Intrinsics.k(client, "client");
      Intrinsics.k(project, "project");
      this.ticketName = ticketName;
      this.clientProject = clientProject;
      this.task = task;
      this.ownerName = ownerName;
      this.total = total;
      this.currency = currency;
      this.date = date;
      this.tags = tags;
      this.notes = notes;
      this.attachmentsTotal = attachmentsTotal;
      this.attachmentPreview = attachmentPreview;
      this.attachmentIconResourceName = attachmentIconResourceName;
      this.attachmentIconHidden = attachmentIconHidden;
      this.client = client;
      this.project = project;
   }

   // Each set bit of mask takes the value from details instead of the matching argument.
   public static TicketHeaderDetails copyWithDefaults$default(TicketHeaderDetails details, StyledText ticketName, StyledText clientProject, StyledText task, String ownerName, String total, String currency, String date, List tags, String notes, int attachmentsTotal, Bitmap attachmentPreview, String attachmentIconResourceName, boolean attachmentIconHidden, String client, String project, int mask, Object marker) {
      // Bit values run from 1 for ticketName up to 16384 for project, one per constructor
      // parameter in order. For example, mask 17 (1 + 16) keeps ticketName and total from details
      // and takes the other thirteen values from the arguments.
      StyledText newTicketName = ticketName;
      if((mask & 1) != 0) {
         newTicketName = details.ticketName;
      }

      StyledText newClientProject = clientProject;
      if((mask & 2) != 0) {
         newClientProject = details.clientProject;
      }

      StyledText newTask = task;
      if((mask & 4) != 0) {
         newTask = details.task;
      }

      String newOwnerName = ownerName;
      if((mask & 8) != 0) {
         newOwnerName = details.ownerName;
      }

      String newTotal = total;
      if((mask & 16) != 0) {
         newTotal = details.total;
      }

      String newCurrency = currency;
      if((mask & 32) != 0) {
         newCurrency = details.currency;
      }

      String newDate = date;
      if((mask & 64) != 0) {
         newDate = details.date;
      }

      List newTags = tags;
      if((mask & 128) != 0) {
         newTags = details.tags;
      }

      String newNotes = notes;
      if((mask & 256) != 0) {
         newNotes = details.notes;
      }

      int newAttachmentsTotal = attachmentsTotal;
      if((mask & 512) != 0) {
         newAttachmentsTotal = details.attachmentsTotal;
      }

      Bitmap newAttachmentPreview = attachmentPreview;
      if((mask & 1024) != 0) {
         newAttachmentPreview = details.attachmentPreview;
      }

      String newAttachmentIconResourceName = attachmentIconResourceName;
      if((mask & 2048) != 0) {
         newAttachmentIconResourceName = details.attachmentIconResourceName;
      }

      boolean newAttachmentIconHidden = attachmentIconHidden;
      if((mask & 4096) != 0) {
         newAttachmentIconHidden = details.attachmentIconHidden;
      }

      String newClient = client;
      if((mask & 8192) != 0) {
         newClient = details.client;
      }

      String newProject = project;
      if((mask & 16384) != 0) {
         newProject = details.project;
      }

      // The merged values go through copy, so the reference values meet the same Intrinsics.k
      // calls as in the constructor.
      return details.copy(newTicketName, newClientProject, newTask, newOwnerName, newTotal, newCurrency, newDate, newTags, newNotes, newAttachmentsTotal, newAttachmentPreview, newAttachmentIconResourceName, newAttachmentIconHidden, newClient, newProject);
   }

   /**
    * Builds a fresh instance from the arguments alone and reads no field of this object;
    * copyWithDefaults$default depends on that after merging.
    */
   public final TicketHeaderDetails copy(StyledText ticketName, StyledText clientProject, StyledText task, String ownerName, String total, String currency, String date, List tags, String notes, int attachmentsTotal, Bitmap attachmentPreview, String attachmentIconResourceName, boolean attachmentIconHidden, String client, String project) {
      Intrinsics.k(ticketName, "ticketName");
      Intrinsics.k(clientProject, "clientProject");
      Intrinsics.k(task, "task");
      Intrinsics.k(ownerName, "ownerName");
      Intrinsics.k(total, "total");
      Intrinsics.k(currency, "currency");
      Intrinsics.k(date, "date");
      Intrinsics.k(tags, "tags");
      Intrinsics.k(notes, "notes");
      Intrinsics.k(attachmentIconResourceName, "attachmentIconResourceName");
      Intrinsics.k(client, "client");
      Intrinsics.k(project, "project");
      return new TicketHeaderDetails(ticketName, clientProject, task, ownerName, total, currency, date, tags, notes, attachmentsTotal, attachmentPreview, attachmentIconResourceName, attachmentIconHidden, client, project);
   }

   public final boolean getAttachmentIconHidden() {
      return this.attachmentIconHidden;
   }

   public final String getAttachmentIconResourceName() {
      return this.attachmentIconResourceName;
   }

   public final Bitmap getAttachmentPreview() {
      return this.attachmentPreview;
   }

   /**
    * Fields are compared in declaration order and the first difference returns false; the int and
    * boolean fields use ==, the others go through Intrinsics.f.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof TicketHeaderDetails)) {
         return false;
      }
      TicketHeaderDetails details = (TicketHeaderDetails)other;
      if(!Intrinsics.f(this.ticketName, details.ticketName)) {
         return false;
      }
      if(!Intrinsics.f(this.clientProject, details.clientProject)) {
         return false;
      }
      if(!Intrinsics.f(this.task, details.task)) {
         return false;
      }
      if(!Intrinsics.f(this.ownerName, details.ownerName)) {
         return false;
      }
      if(!Intrinsics.f(this.total, details.total)) {
         return false;
      }
      if(!Intrinsics.f(this.currency, details.currency)) {
         return false;
      }
      if(!Intrinsics.f(this.date, details.date)) {
         return false;
      }
      if(!Intrinsics.f(this.tags, details.tags)) {
         return false;
      }
      if(!Intrinsics.f(this.notes, details.notes)) {
         return false;
      }
      if(this.attachmentsTotal != details.attachmentsTotal) {
         return false;
      }
      if(!Intrinsics.f(this.attachmentPreview, details.attachmentPreview)) {
         return false;
      }
      if(!Intrinsics.f(this.attachmentIconResourceName, details.attachmentIconResourceName)) {
         return false;
      }
      if(this.attachmentIconHidden != details.attachmentIconHidden) {
         return false;
      }
      if(!Intrinsics.f(this.client, details.client)) {
         return false;
      }
      if(!Intrinsics.f(this.project, details.project)) {
         return false;
      }
      return true;
   }

   public final int getAttachmentsTotal() {
      return this.attachmentsTotal;
   }

   public final String getClient() {
      return this.client;
   }

   public final StyledText getClientProject() {
      return this.clientProject;
   }

   /**
    * Combines the fifteen field hashes with the usual multiply-by-31 chain in the same order
    * equals uses, and int overflow wraps around silently. Every reference field except
    * attachmentPreview has hashCode called on it directly, so a null in any of those would throw
    * NullPointerException.
    */
   public int hashCode() {
      int ticketNameHash = this.ticketName.hashCode();
      int clientProjectHash = this.clientProject.hashCode();
      int taskHash = this.task.hashCode();
      int ownerNameHash = this.ownerName.hashCode();
      int totalHash = this.total.hashCode();
      int currencyHash = this.currency.hashCode();
      int dateHash = this.date.hashCode();
      int tagsHash = this.tags.hashCode();
      int notesHash = this.notes.hashCode();
      int attachmentsTotalHash = Integer.hashCode(this.attachmentsTotal);
      Bitmap preview = this.attachmentPreview;
      int previewHash;
      if(preview == null) {
         previewHash = 0;
      } else {
         previewHash = preview.hashCode();
      }

      int iconNameHash = this.attachmentIconResourceName.hashCode();
      // A boolean adds 1 for true and 0 for false to the chain.
      int iconHiddenHash = this.attachmentIconHidden ? 1 : 0;
      int clientHash = this.client.hashCode();
      int projectHash = this.project.hashCode();
      return (((((((((((((ticketNameHash * 31 + clientProjectHash) * 31 + taskHash) * 31 + ownerNameHash) * 31 + totalHash) * 31 + currencyHash) * 31 + dateHash) * 31 + tagsHash) * 31 + notesHash) * 31 + attachmentsTotalHash) * 31 + previewHash) * 31 + iconNameHash) * 31 + iconHiddenHash) * 31 + clientHash) * 31 + projectHash;
   }

   public final String getDate() {
      return this.date;
   }

   public final String getNotes() {
      return this.notes;
   }

   public final String getOwnerName() {
      return this.ownerName;
   }

   public final String getProject() {
      return this.project;
   }

   public final List getTags() {
      return this.tags;
   }

   public final StyledText getTask() {
      return this.task;
   }

   public final StyledText getTicketName() {
      return this.ticketName;
   }

   public final String getTotal() {
      return this.total;
   }

   /**
    * Writes every field as name=value in declaration order; the bitmap and the list appear through
    * their own toString.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("TicketHeaderDetails(ticketName=");
      builder.append(this.ticketName);
      builder.append(", clientProject=");
      builder.append(this.clientProject);
      builder.append(", task=");
      builder.append(this.task);
      builder.append(", ownerName=");
      builder.append(this.ownerName);
      builder.append(", total=");
      builder.append(this.total);
      builder.append(", currency=");
      builder.append(this.currency);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", tags=");
      builder.append(this.tags);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", attachmentsTotal=");
      builder.append(this.attachmentsTotal);
      builder.append(", attachmentPreview=");
      builder.append(this.attachmentPreview);
      builder.append(", attachmentIconResourceName=");
      builder.append(this.attachmentIconResourceName);
      builder.append(", attachmentIconHidden=");
      builder.append(this.attachmentIconHidden);
      builder.append(", client=");
      builder.append(this.client);
      builder.append(", project=");
      builder.append(this.project);
      builder.append(')');
      return builder.toString();
   }
}
