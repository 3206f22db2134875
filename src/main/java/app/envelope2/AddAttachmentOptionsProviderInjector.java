/*
 * Static setters that write each dependency straight into the matching public field of an
 * AddAttachmentOptionsProvider. They only assign, with no null check, so a null argument surfaces
 * later when the provider's getter throws.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.core.TreeNodeOperations;
import app.data.contracts.FeedRepository;
import dagger.MembersInjector;

public abstract class AddAttachmentOptionsProviderInjector
        implements MembersInjector<AddAttachmentOptionsProvider> {

    public static void injectEnvelopeUseCase(
            AddAttachmentOptionsProvider injectionTarget,
            FeedRepository useCase
    ) {
        injectionTarget.envelopeUseCase = useCase;
    }

    /**
     * Fills readStringResourceUseCase, which supplies every title and subtitle built in
     * buildOptions.
     */
    public static void injectReadStringUseCase(
            AddAttachmentOptionsProvider injectionTarget,
            EntityLocalizer useCase
    ) {
        injectionTarget.readStringResourceUseCase = useCase;
    }

    public static void injectTicketUseCase(
            AddAttachmentOptionsProvider injectionTarget,
            TreeNodeOperations useCase
    ) {
        injectionTarget.ticketUseCase = useCase;
    }
}
