/*
 * Assigns the localizer straight into CashExpenseForm's public field for Dagger member injection,
 * with no null check.
 */
package app.forms2;

import app.core.EntityLocalizer;

import dagger.MembersInjector;

public abstract class CashExpenseFormInjector implements MembersInjector {
    public static void setReadResourceStringUseCase(CashExpenseForm cashExpenseForm, EntityLocalizer entityLocalizer) {
        cashExpenseForm.readResourceStringUseCase = entityLocalizer;
    }
}
