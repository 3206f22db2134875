/*
 * Dagger member-injection helper: injectCommons stores the given envelope factory in the rule's
 * public commons field.
 */
package app.form.rules;

import dagger.MembersInjector;

public abstract class CloneAndMoveTicketRulesInjector implements MembersInjector {

    public static void injectCommons(CloneAndMoveTicketRules cloneAndMoveTicketRules, EnvelopeFieldFactory envelopeFieldFactory) {
        cloneAndMoveTicketRules.commons = envelopeFieldFactory;
    }

}
