/*
 * Provides static setters that store the read flags status and the item repository in
 * ExpenseItemLookup's public fields, with no checks. ExpenseItemLookupFactory.get() calls both.
 */
package app.timesheet;

import app.core.TimesheetStatus;
import app.forms.ListDataSource;
import dagger.MembersInjector;

public abstract class ExpenseItemLookupMembersInjector implements MembersInjector {
    public static void injectReadFlagsUseCase(ExpenseItemLookup expenseItemLookup, TimesheetStatus timesheetStatus) {
        expenseItemLookup.readFlagsUseCase = timesheetStatus;
    }

    public static void injectItemRepository(ExpenseItemLookup expenseItemLookup, ListDataSource listDataSource) {
        expenseItemLookup.itemRepository = listDataSource;
    }
}
