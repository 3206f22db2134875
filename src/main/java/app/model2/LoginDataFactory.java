/*
 * Builds a LoginData for a given LoginMethod from three collaborators set after construction,
 * either by ComponentRegistry in the constructor or through LoginDataMembersInjector. reduce reads
 * every value afresh on each call, so the result reflects the collaborators at that moment.
 */
package app.model2;

import app.core.ColumnSpec;
import app.core.ShareUrlManager;
import app.forms.EntryRecord;
import app.di.ComponentRegistry;

public final class LoginDataFactory implements Reducer {
   public EntryRecord readSettingRepository;
   public ColumnSpec constantsUseCase;
   public ShareUrlManager oAuthUseCase;

   /**
    * Injection happens only when ComponentRegistry has an instance; otherwise the three fields
    * stay null until assigned from outside.
    */
   public LoginDataFactory() {
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.inject(this);
      }

   }

   @Override
   public LoginData reduce(LoginMethod loginMethod) {
      // Follows LoginData's constructor order: name, icon, label and suffix fill client, version,
      // namespace and apiKey; task and status fill accountId and userId; server is
      // oAuthUseCase.getStoredValue applied to the description.
      return new LoginData(this.getConstantsUseCase().getName(), this.getConstantsUseCase().getIcon(), this.getConstantsUseCase().getLabel(), this.getConstantsUseCase().getSuffix(), this.getReadSettingRepository().getTask(), this.getReadSettingRepository().getStatus(), this.getOAuthUseCase().getStoredValue(this.getReadSettingRepository().getDescription()), loginMethod);
   }

   public final ColumnSpec getConstantsUseCase() {
      ColumnSpec constantsUseCase = this.constantsUseCase;
      if (constantsUseCase != null) {
         return constantsUseCase;
      }
      y6.n_2.w("constantsUseCase");
      return null;
   }

   public final ShareUrlManager getOAuthUseCase() {
      ShareUrlManager oAuthUseCase = this.oAuthUseCase;
      if (oAuthUseCase != null) {
         return oAuthUseCase;
      }
      y6.n_2.w("oAuthUseCase");
      return null;
   }

   public final EntryRecord getReadSettingRepository() {
      EntryRecord readSettingRepository = this.readSettingRepository;
      if (readSettingRepository != null) {
         return readSettingRepository;
      }
      y6.n_2.w("readSettingRepository");
      return null;
   }
}
