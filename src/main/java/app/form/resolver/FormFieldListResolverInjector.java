/*
 * Assigns the repository field of a FormFieldListResolver; the factory calls it right after
 * construction.
 */
package app.form.resolver;

import app.forms.FormRepository;

public abstract class FormFieldListResolverInjector implements K5.b_2 {
   public static void injectRepository(FormFieldListResolver resolver, FormRepository repository) {
      resolver.formRuleRepository = repository;
   }
}
