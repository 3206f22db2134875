/*
 * Provides FormResolver instances for dependency injection. Each get() creates a new resolver
 * through newInstance, which runs the constructor and its registry injection. It then assigns all
 * eight service fields from the held providers through FormResolverMembersInjector, so provider
 * values take precedence over registry values.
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

import javax.inject.Provider;

public final class FormResolverFactory implements Provider {
   /**
    * One provider per FormResolver field, kept in constructor parameter order. create and the
    * constructor expect the same order, and swapped arguments can surface as ClassCastException in
    * get().
    */
   private final Provider formRuleBuilderProvider;
   private final Provider staticDataUseCaseProvider;
   private final Provider readFlagsUseCaseProvider;
   private final Provider fieldDataUseCaseProvider;
   private final Provider formDefaultsUseCaseProvider;
   private final Provider formAccessUseCaseProvider;
   private final Provider formFieldUseCaseProvider;
   private final Provider formActionUseCaseProvider;

   public FormResolverFactory(Provider formRuleBuilderProvider, Provider staticDataUseCaseProvider, Provider readFlagsUseCaseProvider, Provider fieldDataUseCaseProvider, Provider formDefaultsUseCaseProvider, Provider formAccessUseCaseProvider, Provider formFieldUseCaseProvider, Provider formActionUseCaseProvider) {
      this.formRuleBuilderProvider = formRuleBuilderProvider;
      this.staticDataUseCaseProvider = staticDataUseCaseProvider;
      this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
      this.fieldDataUseCaseProvider = fieldDataUseCaseProvider;
      this.formDefaultsUseCaseProvider = formDefaultsUseCaseProvider;
      this.formAccessUseCaseProvider = formAccessUseCaseProvider;
      this.formFieldUseCaseProvider = formFieldUseCaseProvider;
      this.formActionUseCaseProvider = formActionUseCaseProvider;
   }

   /**
    * Each provider's get() runs once per call, in field order from formRuleBuilder to
    * formActionUseCase; the raw Provider results are cast to the field types before assignment.
    */
   @Override
   public FormResolver get() {
      FormResolver resolver = newInstance();
      FormResolverMembersInjector.injectFormRuleBuilder(resolver, (EntityFactory)this.formRuleBuilderProvider.get());
      FormResolverMembersInjector.injectStaticDataUseCase(resolver, (TimesheetService)this.staticDataUseCaseProvider.get());
      FormResolverMembersInjector.injectReadFlagsUseCase(resolver, (TimesheetStatus)this.readFlagsUseCaseProvider.get());
      FormResolverMembersInjector.injectFieldDataUseCase(resolver, (TimesheetRepository)this.fieldDataUseCaseProvider.get());
      FormResolverMembersInjector.injectFormDefaultsUseCase(resolver, (RangeLabeler)this.formDefaultsUseCaseProvider.get());
      FormResolverMembersInjector.injectFormAccessUseCase(resolver, (TimesheetMapper)this.formAccessUseCaseProvider.get());
      FormResolverMembersInjector.injectFormFieldUseCase(resolver, (EntityLocalizer)this.formFieldUseCaseProvider.get());
      FormResolverMembersInjector.injectFormActionUseCase(resolver, (Mapper)this.formActionUseCaseProvider.get());
      return resolver;
   }

   /**
    * Static entry that forwards the eight providers unchanged to the constructor.
    */
   public static FormResolverFactory create(Provider formRuleBuilderProvider, Provider staticDataUseCaseProvider, Provider readFlagsUseCaseProvider, Provider fieldDataUseCaseProvider, Provider formDefaultsUseCaseProvider, Provider formAccessUseCaseProvider, Provider formFieldUseCaseProvider, Provider formActionUseCaseProvider) {
      return new FormResolverFactory(formRuleBuilderProvider, staticDataUseCaseProvider, readFlagsUseCaseProvider, fieldDataUseCaseProvider, formDefaultsUseCaseProvider, formAccessUseCaseProvider, formFieldUseCaseProvider, formActionUseCaseProvider);
   }

   /**
    * Returns a resolver with only the constructor's registry injection applied; get() calls it
    * before assigning the provider values.
    */
   public static FormResolver newInstance() {
      return new FormResolver();
   }
}
