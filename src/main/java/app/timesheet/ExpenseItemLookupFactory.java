/*
 * Builds ExpenseItemLookup objects in two steps. get() passes the SyncCoordinator from its
 * provider to the constructor through newInstance, then sets itemRepository and readFlagsUseCase
 * through ExpenseItemLookupMembersInjector. Each get() returns a new lookup and calls every
 * provider once.
 */
package app.timesheet;

import app.core.SyncCoordinator;
import app.core.TimesheetStatus;
import app.forms.ListDataSource;
import javax.inject.Provider;

public final class ExpenseItemLookupFactory implements Provider<ExpenseItemLookup> {
    private final Provider<SyncCoordinator> syncNotificationUseCaseProvider;

    private final Provider<ListDataSource> itemRepositoryProvider;

    private final Provider<TimesheetStatus> readFlagsUseCaseProvider;

    public ExpenseItemLookupFactory(Provider<SyncCoordinator> syncNotificationUseCaseProvider,
                                    Provider<ListDataSource> itemRepositoryProvider,
                                    Provider<TimesheetStatus> readFlagsUseCaseProvider) {
        this.syncNotificationUseCaseProvider = syncNotificationUseCaseProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
    }

    @Override
    public ExpenseItemLookup get() {
        // Only the coordinator is a constructor argument. The lookup's other two fields stay null
        // until the next two statements run.
        ExpenseItemLookup instance =
                newInstance(syncNotificationUseCaseProvider.get());
        ExpenseItemLookupMembersInjector.injectItemRepository(instance, itemRepositoryProvider.get());
        ExpenseItemLookupMembersInjector.injectReadFlagsUseCase(
                instance, readFlagsUseCaseProvider.get());
        return instance;
    }

    public static ExpenseItemLookupFactory create(
            Provider<SyncCoordinator> syncNotificationUseCaseProvider,
            Provider<ListDataSource> itemRepositoryProvider,
            Provider<TimesheetStatus> readFlagsUseCaseProvider) {
        return new ExpenseItemLookupFactory(syncNotificationUseCaseProvider, itemRepositoryProvider, readFlagsUseCaseProvider);
    }

    /**
     * Callers that use newInstance directly must inject both fields before any query method runs.
     */
    public static ExpenseItemLookup newInstance(SyncCoordinator syncNotificationUseCase) {
        return new ExpenseItemLookup(syncNotificationUseCase);
    }
}
