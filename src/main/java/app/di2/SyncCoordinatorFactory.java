/*
 * Provides SyncCoordinator instances, which take no dependencies. create() returns one shared
 * factory, while get() and newInstance() build a new coordinator on every call, so any sharing of
 * a coordinator depends on the caller's scope.
 */
package app.di2;

import javax.inject.Provider;

public final class SyncCoordinatorFactory implements Provider<SyncCoordinator> {
   public static SyncCoordinatorFactory create() {
      return InstanceHolder.instance();
   }

   public static SyncCoordinator newInstance() {
      return new SyncCoordinator();
   }

   @Override
   public SyncCoordinator get() {
      return newInstance();
   }

   // Holds the shared factory, created on first use.
   private abstract static class InstanceHolder {
      private static final SyncCoordinatorFactory INSTANCE = new SyncCoordinatorFactory();

      static SyncCoordinatorFactory instance() {
         return INSTANCE;
      }
   }
}
