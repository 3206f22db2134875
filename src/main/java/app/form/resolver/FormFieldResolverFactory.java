/*
 * Supplies FormFieldResolver instances through javax.inject's Provider. get constructs a resolver
 * with the no-argument constructor, which may already inject through the registry, then sets its
 * three fields from the three providers. Each get returns a new resolver and calls each provider
 * exactly once. create and newInstance are static equivalents of the constructors.
 */
package app.form.resolver;

import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

import javax.inject.Provider;

public final class FormFieldResolverFactory implements Provider<FormFieldResolver> {
   private final Provider<TimesheetStatus> fieldRuleProvider;
   private final Provider<TimesheetRepository2> formatRuleProvider;
   private final Provider<TimesheetService> optionRuleProvider;

   public FormFieldResolverFactory(Provider<TimesheetStatus> fieldRuleProvider, Provider<TimesheetRepository2> formatRuleProvider, Provider<TimesheetService> optionRuleProvider) {
      this.fieldRuleProvider = fieldRuleProvider;
      this.formatRuleProvider = formatRuleProvider;
      this.optionRuleProvider = optionRuleProvider;
   }

   public static FormFieldResolverFactory create(Provider<TimesheetStatus> fieldRuleProvider, Provider<TimesheetRepository2> formatRuleProvider, Provider<TimesheetService> optionRuleProvider) {
      return new FormFieldResolverFactory(fieldRuleProvider, formatRuleProvider, optionRuleProvider);
   }

   public static FormFieldResolver newInstance() {
      return new FormFieldResolver();
   }

   @Override
   public FormFieldResolver get() {
      // The constructor may already fill the fields through the registry; the injector calls below
      // run afterwards, so their values replace those.
      FormFieldResolver resolver = newInstance();
      FormFieldResolverInjector.injectFieldRule(resolver, (TimesheetStatus)this.fieldRuleProvider.get());
      FormFieldResolverInjector.injectFormatRule(resolver, (TimesheetRepository2)this.formatRuleProvider.get());
      FormFieldResolverInjector.injectOptionRule(resolver, (TimesheetService)this.optionRuleProvider.get());
      return resolver;
   }
}
