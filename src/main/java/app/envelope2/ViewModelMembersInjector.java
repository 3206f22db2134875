/*
 * Static setters for CloneEnvelopeViewModel's three public dependency fields: a SectionProvider, a
 * Toggleable of the same type NewEnvelopeViewModel uses for its envelope form, and a
 * PreferenceStore. Each argument is stored unchanged with no null check.
 */
package app.envelope2;

import app.core.PreferenceStore;
import app.core.SectionProvider;
import app.data.contracts.Toggleable;
import dagger.MembersInjector;

public abstract class ViewModelMembersInjector implements MembersInjector<CloneEnvelopeViewModel> {
  public static void injectCloneEnvelopeUseCase(CloneEnvelopeViewModel instance,
      SectionProvider cloneEnvelopeUseCase) {
    instance.cloneEnvelopeUseCase = cloneEnvelopeUseCase;
  }

  public static void injectEnvelopeFormUseCase(CloneEnvelopeViewModel instance,
      Toggleable envelopeFormUseCase) {
    instance.envelopeFormUseCase = envelopeFormUseCase;
  }

  public static void injectSharedPreferencesUseCase(CloneEnvelopeViewModel instance,
      PreferenceStore sharedPreferencesUseCase) {
    instance.sharedPreferencesUseCase = sharedPreferencesUseCase;
  }
}
