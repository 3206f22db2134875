/*
 * Static setters for EnvelopeFormViewModel's two use-case fields. Whatever calls them must do so
 * before bindStreams, which that constructor calls right after registry injection.
 */
package app.envelope2;

import app.data.contracts.Player;
import app.data.contracts.Toggleable;
import dagger.MembersInjector;

/**
 * Field setters for EnvelopeFormViewModel; each one only assigns its field.
 */
public abstract class EnvelopeFormViewModelInjector implements MembersInjector<EnvelopeFormViewModel> {
  public static void injectEnvelopeFormUseCase(EnvelopeFormViewModel instance, Toggleable envelopeFormUseCase) {
    instance.envelopeFormUseCase = envelopeFormUseCase;
  }

  public static void injectStoreEnvelopeUseCase(EnvelopeFormViewModel instance, Player storeEnvelopeUseCase) {
    instance.storeEnvelopeUseCase = storeEnvelopeUseCase;
  }
}
