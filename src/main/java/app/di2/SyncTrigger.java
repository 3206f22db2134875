/*
 * Turns update requests into sync scheduling. setEnabled schedules the periodic update job with a
 * start time read from the constants repository. runUpdate and cancel configure the one-time
 * scheduler with zero delay and the update or whatsNew reason. All three dependencies are public
 * fields filled by an injector after construction, and each getter throws if its field was never
 * set.
 */
package app.di2;

import androidx.work.ExistingPeriodicWorkPolicy;

import app.attachment.PeriodicSyncScheduler;
import app.attachment.SynchronizationScheduler;
import app.attachment.TimeUnits;
import java.util.concurrent.TimeUnit;
import app.core.UpdateController;
import app.forms.RecordView;
import app.model2.RefreshReason;

import kotlin.jvm.internal.Intrinsics;

public final class SyncTrigger implements UpdateController {
   public RecordView constantsRepository;
   public SynchronizationScheduler onetimeSynchronizationScheduler;
   public PeriodicSyncScheduler periodicSynchronizationScheduler;

   @Override
   public void setEnabled(boolean isEnabled) {
      PeriodicSyncScheduler scheduler = this.getPeriodicSynchronizationScheduler();
      long startTime = this.getConstantsRepository().getStartTime();
      TimeUnit unit = TimeUnits.SECOND;
      ExistingPeriodicWorkPolicy policy;
      // Enabled picks KEEP, which leaves an existing periodic job in place; disabled picks
      // CANCEL_AND_REENQUEUE, which replaces it. In both cases schedulePeriodic is called.
      if (isEnabled) {
         policy = ExistingPeriodicWorkPolicy.KEEP;
      } else {
         policy = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE;
      }

      scheduler.schedulePeriodic(startTime, unit, RefreshReason.update, policy);
   }

   @Override
   public void cancel() {
      this.getOnetimeSynchronizationScheduler().configure(0L, TimeUnits.SECOND_ALIAS, RefreshReason.whatsNew);
   }

   public final RecordView getConstantsRepository() {
      RecordView repository = this.constantsRepository;
      // Throws UninitializedPropertyAccessException naming the field when injection never ran; the
      // return null after it is never reached.
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("constantsRepository");
         return null;
      } else {
         return repository;
      }
   }

   public final SynchronizationScheduler getOnetimeSynchronizationScheduler() {
      SynchronizationScheduler scheduler = this.onetimeSynchronizationScheduler;
      if (scheduler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onetimeSynchronizationScheduler");
         return null;
      } else {
         return scheduler;
      }
   }

   public final PeriodicSyncScheduler getPeriodicSynchronizationScheduler() {
      PeriodicSyncScheduler scheduler = this.periodicSynchronizationScheduler;
      if (scheduler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("periodicSynchronizationScheduler");
         return null;
      } else {
         return scheduler;
      }
   }

   @Override
   public void runUpdate() {
      this.getOnetimeSynchronizationScheduler().configure(0L, TimeUnits.SECOND_ALIAS, RefreshReason.update);
   }
}
