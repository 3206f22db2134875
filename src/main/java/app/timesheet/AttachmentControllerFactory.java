/*
 * Provider that builds an AttachmentController and then sets its repository, file use case and
 * sync-error cache through MembersInjector3. Each get call makes a new controller and asks each of
 * the three providers once, so these values replace any set by the controller's own constructor.
 */
package app.timesheet;

import javax.inject.Provider;

import app.core.EntityCache;
import app.data.contracts.MediaStore2;
import app.forms.FormDataStore;

public final class AttachmentControllerFactory implements Provider {
    private final Provider attachmentFileUseCaseProvider;
    private final Provider attachmentRepositoryProvider;
    private final Provider synchronizationErrorUseCaseProvider;

    /**
     * The argument order is repository, file use case, then sync-error cache, which differs from
     * the order the fields are declared in.
     */
    public AttachmentControllerFactory(Provider provider, Provider provider2, Provider provider3) {
        this.attachmentRepositoryProvider = provider;
        this.attachmentFileUseCaseProvider = provider2;
        this.synchronizationErrorUseCaseProvider = provider3;
    }

    public static AttachmentControllerFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new AttachmentControllerFactory(provider, provider2, provider3);
    }

    public static AttachmentController newInstance() {
        return new AttachmentController();
    }

    @Override // javax.inject.Provider
    public AttachmentController get() {
        AttachmentController newInstance = newInstance();
        MembersInjector3.injectAttachmentRepository(newInstance, (FormDataStore) this.attachmentRepositoryProvider.get());
        MembersInjector3.injectAttachmentFileUseCase(newInstance, (MediaStore2) this.attachmentFileUseCaseProvider.get());
        MembersInjector3.injectSynchronizationErrorUseCase(newInstance, (EntityCache) this.synchronizationErrorUseCaseProvider.get());
        return newInstance;
    }
}
