/*
 * Static setter that assigns the login dependency directly to a ShortcutsManager's public field.
 */
package app.di2;

import app.core.EntityHolder;

import dagger.MembersInjector;

public abstract class ShortcutsManagerInjector implements MembersInjector<ShortcutsManager> {
   public static void setLoginUseCase(ShortcutsManager ret, EntityHolder loginUseCase) {
      ret.loginUseCase = loginUseCase;
   }
}
