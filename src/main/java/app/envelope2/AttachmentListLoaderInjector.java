/*
 * Static setter, in Dagger's MembersInjector form, that stores the given use case straight into
 * AttachmentListLoader's public field.
 */
package app.envelope2;

import app.core.ItemListView;
import dagger.MembersInjector;

public abstract class AttachmentListLoaderInjector implements MembersInjector {
  public static void setAttachmentUseCase(AttachmentListLoader instance, ItemListView attachmentUseCase) {
    instance.attachmentUseCase = attachmentUseCase;
  }
}
