/*
 * Builds AttachmentSyncTask instances in two steps. get() creates an empty task with
 * provideDraftCreator, then fills its six fields through the static setters of
 * AttachmentSyncTaskInjector, taking one value from each provider. Each call of get() yields a new
 * task and calls every provider once. create is a static shortcut for the constructor, with the
 * same six providers in the same order.
 */
package app.timesheet;

import app.core.EntityListView;
import app.core.ItemListView;
import app.core.ReleasableSource;
import app.data.contracts.MediaStore2;
import app.forms.CompletionListener;
import app.forms.RecordView;
import javax.inject.Provider;

public final class AttachmentSyncTaskFactory implements Provider<AttachmentSyncTask> {
    /**
     * The CompletionListener from this provider is stored as the task's dbRepository.
     * itemListProvider supplies the task's attachmentUseCase.
     */
    private final Provider<CompletionListener> attachmentUseCaseProvider;

    private final Provider<ItemListView> itemListProvider;

    private final Provider<MediaStore2> attachmentFileUseCaseProvider;

    private final Provider<RecordView> constantsRepositoryProvider;

    private final Provider<ReleasableSource> sessionUseCaseProvider;

    private final Provider<EntityListView> persistentSynchronizationErrorUseCaseProvider;

    public AttachmentSyncTaskFactory(Provider<CompletionListener> attachmentUseCaseProvider, Provider<ItemListView> itemListProvider, Provider<MediaStore2> attachmentFileUseCaseProvider, Provider<RecordView> constantsRepositoryProvider, Provider<ReleasableSource> sessionUseCaseProvider, Provider<EntityListView> persistentSynchronizationErrorUseCaseProvider) {
        this.attachmentUseCaseProvider = attachmentUseCaseProvider;
        this.itemListProvider = itemListProvider;
        this.attachmentFileUseCaseProvider = attachmentFileUseCaseProvider;
        this.constantsRepositoryProvider = constantsRepositoryProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.persistentSynchronizationErrorUseCaseProvider = persistentSynchronizationErrorUseCaseProvider;
    }

    @Override
    public AttachmentSyncTask get() {
        // The new task has all six fields null. It must not reach connect or disconnect before the
        // injections below have run, or its getters reject the unset field.
        AttachmentSyncTask task = provideDraftCreator();
        AttachmentSyncTaskInjector.injectDbRepository(task, this.attachmentUseCaseProvider.get());
        AttachmentSyncTaskInjector.injectAttachmentUseCase(task, this.itemListProvider.get());
        AttachmentSyncTaskInjector.injectAttachmentFileUseCase(task, this.attachmentFileUseCaseProvider.get());
        AttachmentSyncTaskInjector.injectConstantsRepository(task, this.constantsRepositoryProvider.get());
        AttachmentSyncTaskInjector.injectSessionUseCase(task, this.sessionUseCaseProvider.get());
        AttachmentSyncTaskInjector.injectPersistentSynchronizationErrorUseCase(task, this.persistentSynchronizationErrorUseCaseProvider.get());
        return task;
    }

    public static AttachmentSyncTaskFactory create(Provider<CompletionListener> attachmentUseCaseProvider, Provider<ItemListView> itemListProvider, Provider<MediaStore2> attachmentFileUseCaseProvider, Provider<RecordView> constantsRepositoryProvider, Provider<ReleasableSource> sessionUseCaseProvider, Provider<EntityListView> persistentSynchronizationErrorUseCaseProvider) {
        return new AttachmentSyncTaskFactory(attachmentUseCaseProvider, itemListProvider, attachmentFileUseCaseProvider, constantsRepositoryProvider, sessionUseCaseProvider, persistentSynchronizationErrorUseCaseProvider);
    }

    /**
     * Returns a plain new task with no fields set. Callers that use it outside get() must inject
     * all six fields themselves.
     */
    public static AttachmentSyncTask provideDraftCreator() {
        return new AttachmentSyncTask();
    }
}
