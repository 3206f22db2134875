/*
 * Fills the two public use case fields of NewEnvelopeViewModel. The parameter names differ from
 * the fields, so formUseCase lands in envelopeFormUseCase and envelopeUseCase lands in
 * storeEnvelopeUseCase.
 */
package app.envelope2;

import app.data.contracts.Player;
import app.data.contracts.Toggleable;
import dagger.MembersInjector;

public abstract class EnvelopeFormViewModel_MembersInjector2 implements MembersInjector<NewEnvelopeViewModel> {
  public static void injectEnvelopeFormUseCase(NewEnvelopeViewModel instance,
      Toggleable formUseCase) {
    instance.envelopeFormUseCase = formUseCase;
  }

  public static void injectStoreEnvelopeUseCase(NewEnvelopeViewModel instance,
      Player envelopeUseCase) {
    instance.storeEnvelopeUseCase = envelopeUseCase;
  }
}
