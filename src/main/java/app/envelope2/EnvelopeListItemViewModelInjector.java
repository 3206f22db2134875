/*
 * Static setter assigning a FeedRepository to the envelopeUseCase field of an
 * EnvelopeHeaderViewModel, with no null check.
 */
package app.envelope2;

import dagger.MembersInjector;
import app.data.contracts.FeedRepository;

public abstract class EnvelopeListItemViewModelInjector implements MembersInjector {
    public static void injectEnvelopeUseCase(EnvelopeHeaderViewModel instance, FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }
}
