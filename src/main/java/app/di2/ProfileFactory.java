/*
 * Builds Profile objects for injection: get() creates a new Profile and sets its service field
 * from the provider's current EntityLocalizer, so each call returns a separate instance.
 */
package app.di2;

import app.core.EntityLocalizer;

import javax.inject.Provider;

public final class ProfileFactory implements Provider<Profile> {
   private final Provider<EntityLocalizer> providerProvider;

   public ProfileFactory(Provider<EntityLocalizer> provider) {
      this.providerProvider = provider;
   }

   public static ProfileFactory create(Provider<EntityLocalizer> provider) {
      return new ProfileFactory(provider);
   }

   public static Profile newInstance() {
      return new Profile();
   }

   @Override
   public Profile get() {
      Profile ret = newInstance();
      ProfileInjector.setService(ret, this.providerProvider.get());
      return ret;
   }
}
