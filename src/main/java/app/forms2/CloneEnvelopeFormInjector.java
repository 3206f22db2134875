/*
 * Static setters that the injection framework calls to store the two providers on a
 * CloneEnvelopeForm, one per field; neither setter checks its argument for null.
 */
package app.forms2;

import app.core.PreferenceStore;
import app.core.SectionProvider;

import dagger.MembersInjector;

public abstract class CloneEnvelopeFormInjector implements MembersInjector {
   public static void setCloneEnvelopeUseCase(CloneEnvelopeForm form, SectionProvider cloneEnvelopeUseCase) {
      form.cloneEnvelopeUseCase = cloneEnvelopeUseCase;
   }

   public static void setCloneUseCase(CloneEnvelopeForm form, PreferenceStore cloneUseCase) {
      form.cloneUseCase = cloneUseCase;
   }

}
