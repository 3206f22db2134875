/*
 * Provides static setters that write the six public dependency fields of an AttachmentSyncTask,
 * one field per method, with no checks. A null argument is stored as is and shows up only later,
 * when the task's getter for that field is called. AttachmentSyncTaskFactory.get() calls all six
 * right after creating a task.
 */
package app.timesheet;

import app.core.EntityListView;
import app.core.ItemListView;
import app.core.ReleasableSource;
import app.data.contracts.MediaStore2;
import app.forms.CompletionListener;
import app.forms.RecordView;
import dagger.MembersInjector;

public abstract class AttachmentSyncTaskInjector implements MembersInjector {
    /**
     * Sets dbRepository, the listener whose onComplete connect calls.
     */
    public static void injectDbRepository(AttachmentSyncTask attachmentSyncTask, CompletionListener completionListener) {
        attachmentSyncTask.dbRepository = completionListener;
    }

    public static void injectAttachmentUseCase(AttachmentSyncTask attachmentSyncTask, ItemListView itemListView) {
        attachmentSyncTask.attachmentUseCase = itemListView;
    }

    public static void injectPersistentSynchronizationErrorUseCase(AttachmentSyncTask attachmentSyncTask, EntityListView entityListView) {
        attachmentSyncTask.persistentSynchronizationErrorUseCase = entityListView;
    }

    public static void injectSessionUseCase(AttachmentSyncTask attachmentSyncTask, ReleasableSource releasableSource) {
        attachmentSyncTask.sessionUseCase = releasableSource;
    }

    public static void injectAttachmentFileUseCase(AttachmentSyncTask attachmentSyncTask, MediaStore2 mediaStore2) {
        attachmentSyncTask.attachmentFileUseCase = mediaStore2;
    }

    public static void injectConstantsRepository(AttachmentSyncTask attachmentSyncTask, RecordView recordView) {
        attachmentSyncTask.constantsRepository = recordView;
    }
}
