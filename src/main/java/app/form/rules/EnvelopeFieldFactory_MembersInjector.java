/*
 * Static setters that write each of EnvelopeFieldFactory's four public use-case fields directly.
 * EnvelopeFieldFactory_Factory calls all four after construction. Any other caller must set every
 * field it needs before the matching getter is used, since the getters report unset fields by
 * name.
 */
package app.form.rules;

import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;

import dagger.MembersInjector;

public abstract class EnvelopeFieldFactory_MembersInjector implements MembersInjector<EnvelopeFieldFactory> {
  public static void injectEnvelopeUseCase(EnvelopeFieldFactory instance, FeedRepository envelopeUseCase) {
    instance.envelopeUseCase = envelopeUseCase;
  }

  public static void injectReadEnvelopeUseCase(EnvelopeFieldFactory instance,
      PositionLookup readEnvelopeUseCase) {
    instance.readEnvelopeUseCase = readEnvelopeUseCase;
  }

  public static void injectFieldUseCase(EnvelopeFieldFactory instance,
      TimesheetStatus fieldUseCase) {
    instance.fieldUseCase = fieldUseCase;
  }

  public static void injectStaticDataUseCase(EnvelopeFieldFactory instance,
      TimesheetService staticDataUseCase) {
    instance.staticDataUseCase = staticDataUseCase;
  }
}
