/*
 * Assigns the eight public FormResolver service fields, one static setter per field, for
 * FormResolverFactory.get to call after construction. Each method stores its argument without
 * checks, so null is kept. A later assignment replaces an earlier one, including a value set by
 * the registry in the FormResolver constructor.
 */
package app.form.resolver;

import app.core.EntityFactory;
import app.core.EntityLocalizer;
import app.core.Mapper;
import app.core.RangeLabeler;
import app.core.TimesheetMapper;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

import dagger.MembersInjector;

public abstract class FormResolverMembersInjector implements MembersInjector {
   /**
    * Sets the rule builder field; the seven methods below do the same for their own fields.
    */
   public static void injectFormRuleBuilder(final FormResolver instance, final EntityFactory formRuleBuilder) {
      instance.formRuleBuilder = formRuleBuilder;
   }

   public static void injectStaticDataUseCase(final FormResolver instance, final TimesheetService staticDataUseCase) {
      instance.staticDataUseCase = staticDataUseCase;
   }

   public static void injectReadFlagsUseCase(final FormResolver instance, final TimesheetStatus readFlagsUseCase) {
      instance.readFlagsUseCase = readFlagsUseCase;
   }

   public static void injectFieldDataUseCase(final FormResolver instance, final TimesheetRepository fieldDataUseCase) {
      instance.fieldDataUseCase = fieldDataUseCase;
   }

   public static void injectFormDefaultsUseCase(final FormResolver instance, final RangeLabeler formDefaultsUseCase) {
      instance.formDefaultsUseCase = formDefaultsUseCase;
   }

   public static void injectFormAccessUseCase(final FormResolver instance, final TimesheetMapper formAccessUseCase) {
      instance.formAccessUseCase = formAccessUseCase;
   }

   public static void injectFormFieldUseCase(final FormResolver instance, final EntityLocalizer formFieldUseCase) {
      instance.formFieldUseCase = formFieldUseCase;
   }

   public static void injectFormActionUseCase(final FormResolver instance, final Mapper formActionUseCase) {
      instance.formActionUseCase = formActionUseCase;
   }
}
