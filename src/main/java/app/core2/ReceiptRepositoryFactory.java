/*
 * Builds a fresh CustomFieldRepository on each get call and fills its dependencies before
 * returning it. The database helper comes from baseProvider through DatabaseMembersInjector, then
 * receiptRepository and taxRepository are set through ReceiptRepositoryInjector from syncProvider
 * and taxProvider. contextProvider is handed over as a Provider rather than resolved, so three of
 * the four providers are called per instance.
 */
package app.core2;

import javax.inject.Provider;

import app.core.SyncCoordinator;
import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;
import app.forms.SyncState;
import redesign.models.platform.repository.CustomFieldRepository;

public final class ReceiptRepositoryFactory implements Provider {
    private final Provider baseProvider;
    private final Provider contextProvider;
    private final Provider syncProvider;
    private final Provider taxProvider;

    public ReceiptRepositoryFactory(Provider baseProvider, Provider contextProvider, Provider syncProvider, Provider taxProvider) {
        this.baseProvider = baseProvider;
        this.contextProvider = contextProvider;
        this.syncProvider = syncProvider;
        this.taxProvider = taxProvider;
    }

    public static ReceiptRepositoryFactory create(Provider baseProvider, Provider contextProvider, Provider syncProvider, Provider taxProvider) {
        return new ReceiptRepositoryFactory(baseProvider, contextProvider, syncProvider, taxProvider);
    }

    /**
     * Returns an instance with no dependencies set; get is the path that injects them.
     */
    public static CustomFieldRepository newInstance() {
        return new CustomFieldRepository();
    }

    @Override
    public CustomFieldRepository get() {
        CustomFieldRepository instance = newInstance();
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) this.baseProvider.get());
        DatabaseMembersInjector.injectApiFactory(instance, this.contextProvider);
        ReceiptRepositoryInjector.setReceiptRepository(instance, (SyncState) this.syncProvider.get());
        ReceiptRepositoryInjector.setTaxRepository(instance, (SyncCoordinator) this.taxProvider.get());
        return instance;
    }
}
