/*
 * Static setters that write TimesheetEnvelopeFieldsProvider's createEnvelopeUseCase and
 * envelopeUseCase, called by its factory after the base mapper fields are set.
 */
package app.timesheet;

import app.data.contracts.FeedRepository;
import app.data.contracts.ItemProvider;
import dagger.MembersInjector;

public abstract class TimesheetEnvelopeFieldsMembersInjector implements MembersInjector<TimesheetEnvelopeFieldsProvider> {
    public static void injectCreateEnvelopeUseCase(TimesheetEnvelopeFieldsProvider instance,
                                                   ItemProvider createEnvelopeUseCase) {
        instance.createEnvelopeUseCase = createEnvelopeUseCase;
    }

    public static void injectEnvelopeUseCase(TimesheetEnvelopeFieldsProvider instance,
                                             FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }
}
