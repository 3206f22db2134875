/*
 * Static setters for FormFieldResolver's three public dependency fields. FormFieldResolverFactory
 * calls all three right after constructing a resolver, and each setter writes only the field it
 * names.
 */
package app.form.resolver;

import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

public abstract class FormFieldResolverInjector implements K5.b_2 {
   public static void injectFormatRule(FormFieldResolver resolver, TimesheetRepository2 formatRule) {
      resolver.formatRule = formatRule;
   }

   public static void injectFieldRule(FormFieldResolver resolver, TimesheetStatus fieldRule) {
      resolver.fieldRule = fieldRule;
   }

   public static void injectOptionRule(FormFieldResolver resolver, TimesheetService optionRule) {
      resolver.optionRule = optionRule;
   }
}
