/*
 * Static setters that write each dependency into the matching public field of ImageEditViewModel;
 * its constructor needs all four before it builds its streams. None of them checks its argument,
 * so a null shows up later when the view model's getter throws.
 */
package app.envelope2;

import app.core.ItemListView;
import app.core.LifecycleBinding;
import app.core.SyncCoordinator;
import app.data.contracts.MediaStore2;
import dagger.MembersInjector;

public abstract class ImageEditViewModelInjector implements MembersInjector<ImageEditViewModel> {

    public static void injectAttachmentFileUseCase(
            ImageEditViewModel injectionTarget,
            MediaStore2 useCase
    ) {
        injectionTarget.attachmentFileUseCase = useCase;
    }

    public static void injectAttachmentUseCase(
            ImageEditViewModel injectionTarget,
            ItemListView useCase
    ) {
        injectionTarget.attachmentUseCase = useCase;
    }

    /**
     * The network use case is the first one read, in combineInputs during construction.
     */
    public static void injectNetworkUseCase(
            ImageEditViewModel injectionTarget,
            LifecycleBinding useCase
    ) {
        injectionTarget.networkUseCase = useCase;
    }

    public static void injectSyncNotificationUseCase(
            ImageEditViewModel injectionTarget,
            SyncCoordinator useCase
    ) {
        injectionTarget.syncNotificationUseCase = useCase;
    }
}
