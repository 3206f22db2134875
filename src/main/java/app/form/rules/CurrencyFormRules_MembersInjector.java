/*
 * Sets the two injected use cases of CurrencyFormRules by direct field writes, so an instance can
 * be filled without relying on the component registry call in its constructor.
 */
package app.form.rules;

import app.core.RecordSource;
import app.core.SelectionProvider;

import dagger.MembersInjector;

public abstract class CurrencyFormRules_MembersInjector implements MembersInjector<CurrencyFormRules> {
  public static void injectCompanyUseCase(CurrencyFormRules instance, RecordSource companyUseCase) {
    instance.companyUseCase = companyUseCase;
  }

  public static void injectUserUseCase(CurrencyFormRules instance, SelectionProvider userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
