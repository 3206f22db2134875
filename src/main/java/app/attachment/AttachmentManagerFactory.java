/*
 * Builds AttachmentManager instances for dependency injection: get resolves the file use case, the
 * item list view and the context from their providers and passes them to the constructor. Each get
 * call creates a new manager, so whether one instance is shared depends on how the component
 * scopes this provider.
 */
package app.attachment;

import android.content.Context;

import app.core.ItemListView;
import app.data.contracts.MediaStore2;

import javax.inject.Provider;

public final class AttachmentManagerFactory implements Provider {
    private final Provider attachmentFileUseCaseProvider;
    private final Provider attachmentUseCaseProvider;
    private final Provider contextProvider;

    public AttachmentManagerFactory(Provider attachmentFileUseCaseProvider, Provider attachmentUseCaseProvider, Provider contextProvider) {
        this.attachmentFileUseCaseProvider = attachmentFileUseCaseProvider;
        this.attachmentUseCaseProvider = attachmentUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static AttachmentManagerFactory create(Provider attachmentFileUseCaseProvider, Provider attachmentUseCaseProvider, Provider contextProvider) {
        return new AttachmentManagerFactory(attachmentFileUseCaseProvider, attachmentUseCaseProvider, contextProvider);
    }

    /**
     * Lets callers build a manager from dependencies they already hold, without providers.
     */
    public static AttachmentManager newInstance(MediaStore2 attachmentFileUseCase, ItemListView attachmentUseCase, Context context) {
        return new AttachmentManager(attachmentFileUseCase, attachmentUseCase, context);
    }

    @Override
    public AttachmentManager get() {
        // The providers are raw, so one that yields the wrong type fails with a ClassCastException
        // when get runs, not when the factory is built.
        return newInstance((MediaStore2) attachmentFileUseCaseProvider.get(), (ItemListView) attachmentUseCaseProvider.get(), (Context) contextProvider.get());
    }
}
