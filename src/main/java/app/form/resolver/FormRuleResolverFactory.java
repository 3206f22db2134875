/*
 * Supplies FormRuleResolver instances through javax.inject's Provider. get constructs a resolver
 * and then sets its repository from repositoryProvider. Each call therefore yields a new resolver
 * and asks the provider once.
 */
package app.form.resolver;

import app.forms.FormRepository;

import javax.inject.Provider;

public final class FormRuleResolverFactory implements Provider<FormRuleResolver> {
   private final Provider<FormRepository> repositoryProvider;

   public FormRuleResolverFactory(Provider<FormRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static FormRuleResolverFactory create(Provider<FormRepository> repositoryProvider) {
      return new FormRuleResolverFactory(repositoryProvider);
   }

   public static FormRuleResolver newInstance() {
      return new FormRuleResolver();
   }

   @Override
   public FormRuleResolver get() {
      FormRuleResolver resolver = newInstance();
      FormRuleResolverInjector.injectRepository(resolver, (FormRepository)this.repositoryProvider.get());
      return resolver;
   }
}
