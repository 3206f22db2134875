/*
 * Dagger member injector that sets the customFieldsUseCase field of a CustomFieldValueDb from a
 * provider.
 */
package com.oracle.openair.android.db;

import dagger.MembersInjector;

import app.timesheet.CustomFieldsManager;

import javax.inject.Provider;

public final class CustomFieldValueDb_MembersInjector implements MembersInjector<CustomFieldValueDb> {
  private final Provider<CustomFieldsManager> customFieldsUseCaseProvider;

  public CustomFieldValueDb_MembersInjector(
      Provider<CustomFieldsManager> customFieldsUseCaseProvider) {
    this.customFieldsUseCaseProvider = customFieldsUseCaseProvider;
  }

  public static MembersInjector<CustomFieldValueDb> create(
      Provider<CustomFieldsManager> customFieldsUseCaseProvider) {
    return new CustomFieldValueDb_MembersInjector(customFieldsUseCaseProvider);
  }

  @Override
  public void injectMembers(CustomFieldValueDb instance) {
    // Asks the provider on each call, so each instance gets whatever the provider returns at that
    // moment.
    injectCustomFieldsUseCase(instance, customFieldsUseCaseProvider.get());
  }

  public static void injectCustomFieldsUseCase(CustomFieldValueDb instance,
      CustomFieldsManager customFieldsUseCase) {
    // The field is assigned directly, which is why it cannot be private.
    instance.customFieldsUseCase = customFieldsUseCase;
  }
}
