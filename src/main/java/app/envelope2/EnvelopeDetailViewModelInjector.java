/*
 * Static setters that assign a feed repository, a preference store and a lifecycle object to the
 * public fields of an EnvelopeListPresenter. Each is a plain assignment with no check, so a null
 * argument leaves that field null.
 */
package app.envelope2;

import dagger.MembersInjector;
import app.data.contracts.FeedRepository;
import app.core.Lifecycle;
import app.core.PreferenceStore;

public abstract class EnvelopeDetailViewModelInjector implements MembersInjector {
    public static void injectEnvelopeUseCase(EnvelopeListPresenter instance, FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }

    public static void injectSharedPreferencesUseCase(EnvelopeListPresenter instance,
            PreferenceStore sharedPreferencesUseCase) {
        instance.sharedPreferencesUseCase = sharedPreferencesUseCase;
    }

    public static void injectUserReviewUseCase(EnvelopeListPresenter instance, Lifecycle userReviewUseCase) {
        instance.userReviewUseCase = userReviewUseCase;
    }
}
