/*
 * Static member-injection helper that assigns the given TicketStaticRuleCommons to a
 * TicketReceiptFormRules instance's createAndEditTicketStaticRuleCommons field.
 */
package app.form.rules;

import dagger.MembersInjector;

public abstract class SettingsFieldInjector implements MembersInjector {
    public static void injectCreateAndEditTicketStaticRuleCommons(TicketReceiptFormRules ticketReceiptFormRules, TicketStaticRuleCommons ticketStaticRuleCommons) {
        ticketReceiptFormRules.createAndEditTicketStaticRuleCommons = ticketStaticRuleCommons;
    }
}
