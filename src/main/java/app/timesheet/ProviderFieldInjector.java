/*
 * A single static setter that writes the card-status provider into TimeCardSyncer's
 * readTimeCardUseCase field.
 */
package app.timesheet;

import app.core.CardStatusProvider;
import dagger.MembersInjector;

public abstract class ProviderFieldInjector implements MembersInjector<TimeCardSyncer> {
    public static void injectField(TimeCardSyncer instance, CardStatusProvider field) {
        instance.readTimeCardUseCase = field;
    }
}
