/*
 * Creates TicketStaticRuleCommons instances for dependency injection. Each get builds a new object
 * with the no-argument constructor and then fills four fields from the stored providers through
 * TimesheetFormRules_MembersInjector. The providers are held as given and only called inside get,
 * once each per call.
 */
package app.form.rules;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.TimesheetStatus;
import app.data.contracts.PositionLookup;

import javax.inject.Provider;

public final class TimesheetFormRules_Factory implements Provider<TicketStaticRuleCommons> {
  private final Provider<PositionLookup> readEnvelopeUseCaseProvider;

  private final Provider<EntityLocalizer> entityLocalizerProvider;

  private final Provider<TimesheetStatus> timesheetStatusProvider;

  private final Provider<Formatter> formatterProvider;

  public TimesheetFormRules_Factory(Provider<PositionLookup> readEnvelopeUseCaseProvider,
      Provider<EntityLocalizer> entityLocalizerProvider,
      Provider<TimesheetStatus> timesheetStatusProvider, Provider<Formatter> formatterProvider) {
    this.readEnvelopeUseCaseProvider = readEnvelopeUseCaseProvider;
    this.entityLocalizerProvider = entityLocalizerProvider;
    this.timesheetStatusProvider = timesheetStatusProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TicketStaticRuleCommons get() {
    // The setters decide where each value lands: PositionLookup goes to readEnvelopeUseCase,
    // EntityLocalizer to readResourceStringUseCase, TimesheetStatus to readFlagsUseCase and
    // Formatter to readConfigUseCase.
    TicketStaticRuleCommons instance = newInstance();
    TimesheetFormRules_MembersInjector.injectEnvelopeUseCase(instance, readEnvelopeUseCaseProvider.get());
    TimesheetFormRules_MembersInjector.injectTimesheetUseCase(instance, entityLocalizerProvider.get());
    TimesheetFormRules_MembersInjector.injectFieldUseCase(instance, timesheetStatusProvider.get());
    TimesheetFormRules_MembersInjector.injectCompanyUseCase(instance, formatterProvider.get());
    return instance;
  }

  public static TimesheetFormRules_Factory create(
      Provider<PositionLookup> readEnvelopeUseCaseProvider,
      Provider<EntityLocalizer> entityLocalizerProvider,
      Provider<TimesheetStatus> timesheetStatusProvider, Provider<Formatter> formatterProvider) {
    return new TimesheetFormRules_Factory(readEnvelopeUseCaseProvider, entityLocalizerProvider, timesheetStatusProvider, formatterProvider);
  }

  /**
   * Plain construction with no injection; callers that skip get must set the four fields
   * themselves.
   */
  public static TicketStaticRuleCommons newInstance() {
    return new TicketStaticRuleCommons();
  }
}
