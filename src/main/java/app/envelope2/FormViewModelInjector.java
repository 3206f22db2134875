/*
 * Static setters that fill six dependency fields of LoginFormViewModel, one field per method, by
 * plain assignment with no check, so passing null stores null. The class implements Dagger's
 * MembersInjector but is abstract with only static members. Which field receives which type is
 * fixed only by these signatures; for example, injectLoginUseCase takes an EntityHolder.
 */
package app.envelope2;

import app.core.EntityHolder;
import app.core.EntityLocalizer;
import app.core.HeaderFormatter;
import app.core.ReadOnlyEntityApi;
import app.core.SettingsView;
import app.core.SyncStateProvider;
import dagger.MembersInjector;

public abstract class FormViewModelInjector implements MembersInjector {
  public static void injectEditSettingsUseCase(LoginFormViewModel instance, SettingsView settingsView) {
    instance.editSettingsUseCase = settingsView;
  }

  public static void injectLoginFormUseCase(LoginFormViewModel instance, ReadOnlyEntityApi readOnlyEntityApi) {
    instance.loginFormUseCase = readOnlyEntityApi;
  }

  public static void injectLoginUseCase(LoginFormViewModel instance, EntityHolder entityHolder) {
    instance.loginUseCase = entityHolder;
  }

  public static void injectReadResourceUseCase(LoginFormViewModel instance, EntityLocalizer entityLocalizer) {
    instance.readResourceUseCase = entityLocalizer;
  }

  public static void injectSessionUseCase(LoginFormViewModel instance, HeaderFormatter headerFormatter) {
    instance.sessionUseCase = headerFormatter;
  }

  public static void injectSynchronizationUseCase(LoginFormViewModel instance, SyncStateProvider syncStateProvider) {
    instance.synchronizationUseCase = syncStateProvider;
  }
}
