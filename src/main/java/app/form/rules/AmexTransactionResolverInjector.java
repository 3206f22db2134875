/*
 * Static member-injection helper that stores the given TimesheetRepository2 in a TicketFormRule's
 * customFieldUseCase field.
 */
package app.form.rules;

import app.core.TimesheetRepository2;

import dagger.MembersInjector;

public abstract class AmexTransactionResolverInjector implements MembersInjector {
    public static void injectCustomFieldUseCase(TicketFormRule ticketFormRule, TimesheetRepository2 timesheetRepository2) {
        ticketFormRule.customFieldUseCase = timesheetRepository2;
    }
}
