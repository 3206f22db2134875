/*
 * Static setters that write each collaborator straight into LoginDataFactory's public fields,
 * called by LoginDataFactoryProvider after construction.
 */
package app.model2;

import app.core.ColumnSpec;
import app.core.ShareUrlManager;
import app.forms.EntryRecord;

public abstract class LoginDataMembersInjector implements K5.b_2 {
   public static void injectReadSettingRepository(LoginDataFactory instance,
       EntryRecord readSettingRepository) {
     // No check is made here, so a null argument is stored and only surfaces when the factory's
     // getter reaches its y6.n_2.w branch.
     instance.readSettingRepository = readSettingRepository;
   }

   public static void injectConstantsUseCase(LoginDataFactory instance, ColumnSpec constantsUseCase) {
     instance.constantsUseCase = constantsUseCase;
   }

   public static void injectOAuthUseCase(LoginDataFactory instance, ShareUrlManager oAuthUseCase) {
     instance.oAuthUseCase = oAuthUseCase;
   }
}
