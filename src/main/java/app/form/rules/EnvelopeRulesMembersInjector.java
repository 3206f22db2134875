/*
 * Stores an EnvelopeFieldFactory in the cloneAndMoveTicketStaticRuleCommons field of a
 * CloneAndMoveTicketRule by direct assignment.
 */
package app.form.rules;

import dagger.MembersInjector;

public abstract class EnvelopeRulesMembersInjector implements MembersInjector<CloneAndMoveTicketRule> {
  public static void injectFieldFactory(CloneAndMoveTicketRule instance,
      EnvelopeFieldFactory fieldFactory) {
    instance.cloneAndMoveTicketStaticRuleCommons = fieldFactory;
  }
}
