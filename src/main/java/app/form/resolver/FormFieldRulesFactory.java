/*
 * Provides FormFieldRules instances for dependency injection. Each get() builds a new object with
 * newInstance and then fills all seven service fields from the matching providers through
 * FormFieldRulesMembersInjector. Because newInstance runs the FormFieldRules constructor, any
 * registry injection happens first and the provider values then replace those fields.
 */
package app.form.resolver;

import app.core.SelectionProvider;
import app.core.SubmitPolicy;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.EntityFactory;
import app.forms.SyncState;

import javax.inject.Provider;

public final class FormFieldRulesFactory implements Provider {
   /**
    * One provider per FormFieldRules service, held in the same order as the constructor
    * parameters; create and the constructor take them in that order too.
    */
   private final Provider formRuleBuilderProvider;
   private final Provider flagsRepositoryProvider;
   private final Provider staticDataUseCaseProvider;
   private final Provider customFieldsUseCaseProvider;
   private final Provider appSettingsUseCaseProvider;
   private final Provider userUseCaseProvider;
   private final Provider readFlagsUseCaseProvider;

   public FormFieldRulesFactory(Provider formRuleBuilderProvider, Provider flagsRepositoryProvider, Provider staticDataUseCaseProvider, Provider customFieldsUseCaseProvider, Provider appSettingsUseCaseProvider, Provider userUseCaseProvider, Provider readFlagsUseCaseProvider) {
      this.formRuleBuilderProvider = formRuleBuilderProvider;
      this.flagsRepositoryProvider = flagsRepositoryProvider;
      this.staticDataUseCaseProvider = staticDataUseCaseProvider;
      this.customFieldsUseCaseProvider = customFieldsUseCaseProvider;
      this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
      this.userUseCaseProvider = userUseCaseProvider;
      this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
   }

   /**
    * Calls each provider once per get(), so whether services are shared between instances depends
    * on the providers. The raw Provider results are cast to the field types, and a provider that
    * returns another type throws ClassCastException here.
    */
   @Override
   public FormFieldRules get() {
      FormFieldRules rules = newInstance();
      FormFieldRulesMembersInjector.injectFormRuleBuilder(rules, (EntityFactory)this.formRuleBuilderProvider.get());
      FormFieldRulesMembersInjector.injectFlagsRepository(rules, (SyncState)this.flagsRepositoryProvider.get());
      FormFieldRulesMembersInjector.injectStaticDataUseCase(rules, (TimesheetService)this.staticDataUseCaseProvider.get());
      FormFieldRulesMembersInjector.injectCustomFieldsUseCase(rules, (TimesheetRepository2)this.customFieldsUseCaseProvider.get());
      FormFieldRulesMembersInjector.injectAppSettingsUseCase(rules, (SubmitPolicy)this.appSettingsUseCaseProvider.get());
      FormFieldRulesMembersInjector.injectUserUseCase(rules, (SelectionProvider)this.userUseCaseProvider.get());
      FormFieldRulesMembersInjector.injectReadFlagsUseCase(rules, (TimesheetStatus)this.readFlagsUseCaseProvider.get());
      return rules;
   }

   /**
    * Static entry that forwards the providers unchanged to the constructor, in the same order.
    */
   public static FormFieldRulesFactory create(Provider formRuleBuilderProvider, Provider flagsRepositoryProvider, Provider staticDataUseCaseProvider, Provider customFieldsUseCaseProvider, Provider appSettingsUseCaseProvider, Provider userUseCaseProvider, Provider readFlagsUseCaseProvider) {
      return new FormFieldRulesFactory(formRuleBuilderProvider, flagsRepositoryProvider, staticDataUseCaseProvider, customFieldsUseCaseProvider, appSettingsUseCaseProvider, userUseCaseProvider, readFlagsUseCaseProvider);
   }

   /**
    * Builds an instance with only the constructor's registry injection applied; get() assigns the
    * provider values afterwards.
    */
   public static FormFieldRules newInstance() {
      return new FormFieldRules();
   }
}
