/*
 * Builds SyncTrigger instances for injection: each get() creates a new trigger and fills its three
 * fields from the providers, asking each provider once per trigger.
 */
package app.di2;

import app.attachment.PeriodicSyncScheduler;
import app.attachment.SynchronizationScheduler;
import app.forms.RecordView;

import javax.inject.Provider;

public final class SyncTriggerFactory implements Provider<SyncTrigger> {
   private final Provider<RecordView> constantsRepositoryProvider;
   private final Provider<SynchronizationScheduler> onetimeSchedulerProvider;
   private final Provider<PeriodicSyncScheduler> periodicSchedulerProvider;

   /**
    * The parameter order is one-time scheduler, periodic scheduler, constants repository, which
    * differs from the field declaration order; create() passes them through in the same order.
    */
   public SyncTriggerFactory(Provider<SynchronizationScheduler> provider, Provider<PeriodicSyncScheduler> provider2, Provider<RecordView> provider3) {
      this.onetimeSchedulerProvider = provider;
      this.periodicSchedulerProvider = provider2;
      this.constantsRepositoryProvider = provider3;
   }

   public static SyncTriggerFactory create(Provider<SynchronizationScheduler> provider, Provider<PeriodicSyncScheduler> provider2, Provider<RecordView> provider3) {
      return new SyncTriggerFactory(provider, provider2, provider3);
   }

   public static SyncTrigger newInstance() {
      return new SyncTrigger();
   }

   @Override
   public SyncTrigger get() {
      SyncTrigger ret = newInstance();
      // All three setters run before the trigger is returned, so the result has every field set
      // from its provider.
      SyncTriggerInjector.setOnetimeSynchronizationScheduler(ret, this.onetimeSchedulerProvider.get());
      SyncTriggerInjector.setPeriodicSynchronizationScheduler(ret, this.periodicSchedulerProvider.get());
      SyncTriggerInjector.setConstantsRepository(ret, this.constantsRepositoryProvider.get());
      return ret;
   }
}
