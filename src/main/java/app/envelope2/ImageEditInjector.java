/*
 * Static setters that place each dependency into a public field of AttachmentDetailViewModel, one
 * setter per field. Each setter only assigns and never checks its argument.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.LifecycleBinding;
import app.core.SyncCoordinator;
import app.core.TimesheetStatus;
import app.data.contracts.MediaStore2;
import app.data.contracts.PositionLookup;
import app.model2.AttachmentTransferController;
import app.tracking.ScreenModel;
import dagger.MembersInjector;

public abstract class ImageEditInjector implements MembersInjector<AttachmentDetailViewModel> {

    public static void injectAttachmentFileUseCase(
            AttachmentDetailViewModel injectionTarget,
            MediaStore2 useCase
    ) {
        injectionTarget.attachmentFileUseCase = useCase;
    }

    /**
     * Writes the attachmentManager field from an AttachmentTransferController.
     */
    public static void injectSettingsUseCase(
            AttachmentDetailViewModel injectionTarget,
            AttachmentTransferController useCase
    ) {
        injectionTarget.attachmentManager = useCase;
    }

    public static void injectAttachmentUseCase(
            AttachmentDetailViewModel injectionTarget,
            ItemListView useCase
    ) {
        injectionTarget.attachmentUseCase = useCase;
    }

    public static void injectNetworkUseCase(
            AttachmentDetailViewModel injectionTarget,
            LifecycleBinding useCase
    ) {
        injectionTarget.networkUseCase = useCase;
    }

    /**
     * Writes the readEnvelopeUseCase field from a PositionLookup.
     */
    public static void injectIdentifierUseCase(
            AttachmentDetailViewModel injectionTarget,
            PositionLookup useCase
    ) {
        injectionTarget.readEnvelopeUseCase = useCase;
    }

    /**
     * Writes the readFlagsUseCase field from a TimesheetStatus.
     */
    public static void injectQueryUseCase(
            AttachmentDetailViewModel injectionTarget,
            TimesheetStatus useCase
    ) {
        injectionTarget.readFlagsUseCase = useCase;
    }

    public static void injectReadStringUseCase(
            AttachmentDetailViewModel injectionTarget,
            EntityLocalizer useCase
    ) {
        injectionTarget.readStringResourceUseCase = useCase;
    }

    public static void injectSyncNotificationUseCase(
            AttachmentDetailViewModel injectionTarget,
            SyncCoordinator useCase
    ) {
        injectionTarget.syncNotificationUseCase = useCase;
    }

    /**
     * Writes the trackingUseCase field from a ScreenModel.
     */
    public static void injectPreviewUseCase(
            AttachmentDetailViewModel injectionTarget,
            ScreenModel useCase
    ) {
        injectionTarget.trackingUseCase = useCase;
    }
}
