/*
 * Supplies ShortcutsManager instances. get() constructs a new manager, whose constructor may
 * already register it, and then overwrites loginUseCase from the EntityHolder provider, so the
 * provider's value wins.
 */
package app.di2;

import app.core.EntityHolder;

import javax.inject.Provider;

public final class ShortcutsManagerFactory implements Provider<ShortcutsManager> {
   private final Provider<EntityHolder> providerProvider;

   public ShortcutsManagerFactory(Provider<EntityHolder> provider) {
      this.providerProvider = provider;
   }

   public static ShortcutsManagerFactory create(Provider<EntityHolder> provider) {
      return new ShortcutsManagerFactory(provider);
   }

   /**
    * Returns a manager without injected fields; loginUseCase must be set before startSync runs.
    */
   public static ShortcutsManager newInstance() {
      return new ShortcutsManager();
   }

   @Override
   public ShortcutsManager get() {
      ShortcutsManager ret = newInstance();
      ShortcutsManagerInjector.setLoginUseCase(ret, this.providerProvider.get());
      return ret;
   }
}
