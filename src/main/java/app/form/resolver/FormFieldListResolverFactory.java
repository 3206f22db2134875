/*
 * Supplies FormFieldListResolver instances through javax.inject's Provider. get creates a resolver
 * with the no-argument constructor and then sets its repository from repositoryProvider. Each get
 * call therefore returns a new resolver and asks the provider once. The static create and
 * newInstance mirror the two constructors.
 */
package app.form.resolver;

import app.forms.FormRepository;

import javax.inject.Provider;

public final class FormFieldListResolverFactory implements Provider<FormFieldListResolver> {
   private final Provider<FormRepository> repositoryProvider;

   public FormFieldListResolverFactory(Provider<FormRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static FormFieldListResolverFactory create(Provider<FormRepository> repositoryProvider) {
      return new FormFieldListResolverFactory(repositoryProvider);
   }

   public static FormFieldListResolver newInstance() {
      return new FormFieldListResolver();
   }

   @Override
   public FormFieldListResolver get() {
      FormFieldListResolver resolver = newInstance();
      FormFieldListResolverInjector.injectRepository(resolver, (FormRepository)this.repositoryProvider.get());
      return resolver;
   }
}
