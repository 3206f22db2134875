/*
 * Static setter that writes a Player into MoveTicketFormViewModel's storeEnvelopeUseCase field,
 * with no null check.
 */
package app.envelope2;

import app.data.contracts.Player;
import dagger.MembersInjector;

public abstract class SessionInjector implements MembersInjector<MoveTicketFormViewModel> {

    public static void injectDependency(MoveTicketFormViewModel instance, Player useCase) {
        instance.storeEnvelopeUseCase = useCase;
    }
}
