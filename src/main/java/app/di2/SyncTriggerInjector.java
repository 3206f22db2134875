/*
 * Static setters that write each SyncTrigger dependency into its public field. SyncTriggerFactory
 * calls all three, and a trigger used before they run throws from the matching getter.
 */
package app.di2;

import app.attachment.PeriodicSyncScheduler;
import app.attachment.SynchronizationScheduler;
import app.forms.RecordView;

import dagger.MembersInjector;

public abstract class SyncTriggerInjector implements MembersInjector<SyncTrigger> {
   public static void setConstantsRepository(SyncTrigger ret, RecordView constantsRepository) {
      ret.constantsRepository = constantsRepository;
   }

   public static void setOnetimeSynchronizationScheduler(SyncTrigger ret, SynchronizationScheduler onetimeSynchronizationScheduler) {
      ret.onetimeSynchronizationScheduler = onetimeSynchronizationScheduler;
   }

   public static void setPeriodicSynchronizationScheduler(SyncTrigger ret, PeriodicSyncScheduler periodicSynchronizationScheduler) {
      ret.periodicSynchronizationScheduler = periodicSynchronizationScheduler;
   }
}
