/*
 * Static setters that write the four dependency fields of TicketStaticRuleCommons directly. Each
 * setter's target is the field it assigns: injectEnvelopeUseCase fills readEnvelopeUseCase,
 * injectTimesheetUseCase fills readResourceStringUseCase, injectFieldUseCase fills
 * readFlagsUseCase and injectCompanyUseCase fills readConfigUseCase.
 */
package app.form.rules;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.TimesheetStatus;
import app.data.contracts.PositionLookup;

import dagger.MembersInjector;

public abstract class TimesheetFormRules_MembersInjector implements MembersInjector<TicketStaticRuleCommons> {
  public static void injectEnvelopeUseCase(TicketStaticRuleCommons instance,
      PositionLookup readEnvelopeUseCase) {
    instance.readEnvelopeUseCase = readEnvelopeUseCase;
  }

  public static void injectTimesheetUseCase(TicketStaticRuleCommons instance,
      EntityLocalizer readResourceStringUseCase) {
    instance.readResourceStringUseCase = readResourceStringUseCase;
  }

  public static void injectFieldUseCase(TicketStaticRuleCommons instance,
      TimesheetStatus readFlagsUseCase) {
    instance.readFlagsUseCase = readFlagsUseCase;
  }

  public static void injectCompanyUseCase(TicketStaticRuleCommons instance,
      Formatter readConfigUseCase) {
    instance.readConfigUseCase = readConfigUseCase;
  }
}
