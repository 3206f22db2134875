/*
 * Static setters for the two injected fields of ExpensePolicyViewModel. Both must be set before
 * the first load event, because buildHtml reads them through getters that throw on null.
 */
package app.envelope2;

import dagger.MembersInjector;
import app.forms.ListDataSource;
import app.core.LabelSource;

public abstract class ExpensePolicyViewModelInjector implements MembersInjector {
    public static void injectItemRepository(ExpensePolicyViewModel instance, ListDataSource itemRepository) {
        instance.itemRepository = itemRepository;
    }

    public static void injectReadExpensePolicyUseCase(ExpensePolicyViewModel instance,
            LabelSource readExpensePolicyUseCase) {
        instance.readExpensePolicyUseCase = readExpensePolicyUseCase;
    }
}
