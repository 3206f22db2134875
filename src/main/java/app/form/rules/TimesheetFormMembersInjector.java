/*
 * Stores a TicketStaticRuleCommons in a CreateTicketFormRules instance's
 * createAndEditTicketStaticRuleCommons field by direct assignment.
 */
package app.form.rules;

import dagger.MembersInjector;

public abstract class TimesheetFormMembersInjector implements MembersInjector<CreateTicketFormRules> {
  public static void injectFormRules(CreateTicketFormRules instance, TicketStaticRuleCommons formRules) {
    instance.createAndEditTicketStaticRuleCommons = formRules;
  }
}
