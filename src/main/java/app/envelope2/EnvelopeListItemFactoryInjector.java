/*
 * Static setters, one per injected field of EnvelopeListItemFactory, each writing its argument
 * straight into the matching public field. The factory's getters throw while a field is still
 * null. Its constructor reads the static-data service right after its injection step, so that
 * field matters earliest.
 */
package app.envelope2;

import dagger.MembersInjector;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.core.EntityListView;
import app.core.EntityLocalizer;
import app.core.SelectionProvider;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

public abstract class EnvelopeListItemFactoryInjector implements MembersInjector {
    /**
     * No null check: passing null leaves the field null, and the factory's matching getter then
     * throws on first use.
     */
    public static void injectEnvelopeUseCase(EnvelopeListItemFactory instance, FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }

    public static void injectPersistentSynchronizationErrorUseCase(EnvelopeListItemFactory instance,
            EntityListView persistentSynchronizationErrorUseCase) {
        instance.persistentSynchronizationErrorUseCase = persistentSynchronizationErrorUseCase;
    }

    public static void injectEnvelopeSettingsUseCase(EnvelopeListItemFactory instance,
            PositionLookup envelopeSettingsUseCase) {
        instance.envelopeSettingsUseCase = envelopeSettingsUseCase;
    }

    public static void injectExpensePolicyUseCase(EnvelopeListItemFactory instance,
            TimesheetStatus expensePolicyUseCase) {
        instance.expensePolicyUseCase = expensePolicyUseCase;
    }

    public static void injectEnvelopeDetailUseCase(EnvelopeListItemFactory instance,
            EntityLocalizer envelopeDetailUseCase) {
        instance.envelopeDetailUseCase = envelopeDetailUseCase;
    }

    /**
     * The factory reads this field inside its own constructor to derive tabsEnabled, so a missing
     * value surfaces at construction rather than later.
     */
    public static void injectStaticDataUseCase(EnvelopeListItemFactory instance, TimesheetService staticDataUseCase) {
        instance.staticDataUseCase = staticDataUseCase;
    }

    public static void injectEnvelopeTabsUseCase(EnvelopeListItemFactory instance,
            SelectionProvider envelopeTabsUseCase) {
        instance.envelopeTabsUseCase = envelopeTabsUseCase;
    }
}
