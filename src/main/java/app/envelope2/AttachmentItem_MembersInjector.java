/*
 * Sets a TimeEntryInfo on a TicketListItemViewModel; injectAttachmentDetails writes it into the
 * field named readSettingsUseCase.
 */
package app.envelope2;

import app.core.TimeEntryInfo;
import dagger.MembersInjector;

public abstract class AttachmentItem_MembersInjector implements MembersInjector<TicketListItemViewModel> {
  public static void injectAttachmentDetails(TicketListItemViewModel instance,
      TimeEntryInfo attachmentDetails) {
    instance.readSettingsUseCase = attachmentDetails;
  }
}
