/*
 * Static setters that store the attachment-file, attachment and synchronization-error dependencies
 * into an AttachmentController's fields. Each call overwrites one field, so the order of calls
 * does not matter. Parameter types follow the field, e.g. a MediaStore2 for attachmentFileUseCase.
 */
package app.timesheet;

import app.core.EntityCache;
import app.data.contracts.MediaStore2;
import app.forms.FormDataStore;
import dagger.MembersInjector;

public abstract class MembersInjector3 implements MembersInjector<AttachmentController> {

  public static void injectAttachmentFileUseCase(
      AttachmentController instance, MediaStore2 attachmentFileUseCase) {
    instance.attachmentFileUseCase = attachmentFileUseCase;
  }

  public static void injectAttachmentRepository(
      AttachmentController instance, FormDataStore attachmentRepository) {
    instance.attachmentRepository = attachmentRepository;
  }

  public static void injectSynchronizationErrorUseCase(
      AttachmentController instance, EntityCache synchronizationErrorUseCase) {
    instance.synchronizationErrorUseCase = synchronizationErrorUseCase;
  }
}
