/*
 * Supplies LoginDataFactory instances through javax.inject.Provider: each get call constructs a
 * new factory and then fills its three collaborators from the held providers via
 * LoginDataMembersInjector.
 */
package app.model2;

import app.core.ColumnSpec;
import app.core.ShareUrlManager;
import app.forms.EntryRecord;
import javax.inject.Provider;

public final class LoginDataFactoryProvider implements Provider<LoginDataFactory> {
   private final Provider<EntryRecord> readSettingRepositoryProvider;

   private final Provider<ColumnSpec> constantsUseCaseProvider;

   private final Provider<ShareUrlManager> oAuthUseCaseProvider;

   public LoginDataFactoryProvider(Provider<EntryRecord> readSettingRepositoryProvider,
       Provider<ColumnSpec> constantsUseCaseProvider, Provider<ShareUrlManager> oAuthUseCaseProvider
       ) {
     this.readSettingRepositoryProvider = readSettingRepositoryProvider;
     this.constantsUseCaseProvider = constantsUseCaseProvider;
     this.oAuthUseCaseProvider = oAuthUseCaseProvider;
   }

   @Override
   public LoginDataFactory get() {
     // The constructor may already inject from ComponentRegistry; the assignments below run
     // afterwards, so the values from these providers are the ones left in place.
     LoginDataFactory instance = newInstance();
     // Each provider is asked once per get call, in the order read setting repository, constants,
     // OAuth.
     LoginDataMembersInjector.injectReadSettingRepository(instance, readSettingRepositoryProvider.get());
     LoginDataMembersInjector.injectConstantsUseCase(instance, constantsUseCaseProvider.get());
     LoginDataMembersInjector.injectOAuthUseCase(instance, oAuthUseCaseProvider.get());
     return instance;
   }

   /**
    * Equivalent to the constructor; newInstance below, by contrast, builds a factory without any
    * provider values.
    */
   public static LoginDataFactoryProvider create(Provider<EntryRecord> readSettingRepositoryProvider,
       Provider<ColumnSpec> constantsUseCaseProvider, Provider<ShareUrlManager> oAuthUseCaseProvider
       ) {
     return new LoginDataFactoryProvider(readSettingRepositoryProvider, constantsUseCaseProvider, oAuthUseCaseProvider);
   }

   public static LoginDataFactory newInstance() {
     return new LoginDataFactory();
   }
}
