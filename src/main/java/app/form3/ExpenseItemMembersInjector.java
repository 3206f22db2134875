/*
 * Writes the PageSource straight into ExpenseItemListField's public field, which
 * getReadExpenseItemUseCase requires before use.
 */
package app.form3;

import app.core.PageSource;
import dagger.MembersInjector;

public abstract class ExpenseItemMembersInjector implements MembersInjector {
    public static void injectUseCase(ExpenseItemListField instance, PageSource useCase) {
        instance.readExpenseItemUseCase = useCase;
    }
}
