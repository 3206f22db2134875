/*
 * Writes each FormFieldRules service field directly, one static method per field, and is what
 * FormFieldRulesFactory.get calls after construction. The class holds no state. Each method stores
 * its argument as given, including null, which the FormFieldRules getters then route to
 * Intrinsics.w.
 */
package app.form.resolver;

import app.core.EntityFactory;
import app.core.SelectionProvider;
import app.core.SubmitPolicy;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.forms.SyncState;

import dagger.MembersInjector;

public abstract class FormFieldRulesMembersInjector implements MembersInjector {
   /**
    * Replaces any value the constructor's registry injection already set; the six methods below do
    * the same for their own fields.
    */
   public static void injectFormRuleBuilder(final FormFieldRules instance, final EntityFactory formRuleBuilder) {
      instance.formRuleBuilder = formRuleBuilder;
   }

   public static void injectFlagsRepository(final FormFieldRules instance, final SyncState flagsRepository) {
      instance.flagsRepository = flagsRepository;
   }

   public static void injectStaticDataUseCase(final FormFieldRules instance, final TimesheetService staticDataUseCase) {
      instance.staticDataUseCase = staticDataUseCase;
   }

   public static void injectCustomFieldsUseCase(final FormFieldRules instance, final TimesheetRepository2 customFieldsUseCase) {
      instance.customFieldsUseCase = customFieldsUseCase;
   }

   public static void injectAppSettingsUseCase(final FormFieldRules instance, final SubmitPolicy appSettingsUseCase) {
      instance.appSettingsUseCase = appSettingsUseCase;
   }

   public static void injectUserUseCase(final FormFieldRules instance, final SelectionProvider userUseCase) {
      instance.userUseCase = userUseCase;
   }

   public static void injectReadFlagsUseCase(final FormFieldRules instance, final TimesheetStatus readFlagsUseCase) {
      instance.readFlagsUseCase = readFlagsUseCase;
   }
}
