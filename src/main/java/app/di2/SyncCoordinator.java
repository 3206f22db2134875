/*
 * Turns raw sync states into output events and a UI blocking flag. onSyncNotification maps each
 * SyncState to an output channel. runSync and runSyncOnce wrap a block of work: clear() or a
 * timeout switches into a blocking sync, and stop() leaves it in a finally step. The
 * syncInProgress flag is the shared state: while it is set, End notifications are dropped and
 * publishRefreshing lets only true through. The constructor wires three input subscriptions that
 * echo the blocking flag, forward new-user resets and reduce notification batches to change
 * events.
 */
package app.di2;

import app.attachment.AppPreferences;
import app.attachment.NotificationCenter;
import app.model2.SyncProgress;
import app.model2.SyncState;
import app.notify.Notifier;

import com.oracle.openair.mobile.EntityType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SyncCoordinator implements app.core.SyncCoordinator {
   /**
    * The input channels are created once and returned by getInput(). Values pushed into them reach
    * the subscriptions set up in the constructor.
    */
   private final app.core.SyncCoordinator.SyncInput state = new app.core.SyncCoordinator.SyncInput(null, null, null, null, 15, null);
   private final app.core.SyncCoordinator.SyncOutput events;
   private CompositeDisposable disposables;
   /**
    * Set by clear() and by the runSync timeout callback, and cleared only by stop().
    */
   private boolean syncInProgress;

   public SyncCoordinator() {
      j6.a_2 outputEvents = j6.a_2.D0();
      Intrinsics.checkNotNullExpressionValue(outputEvents, "create(...)");
      j6.b_2 clearCacheNeeded = j6.b_2.D0();
      Intrinsics.checkNotNullExpressionValue(clearCacheNeeded, "create(...)");
      j6.b_2 envelopesChanged = j6.b_2.D0();
      Intrinsics.checkNotNullExpressionValue(envelopesChanged, "create(...)");
      j6.b_2 resetCurrentUser = j6.b_2.D0();
      Intrinsics.checkNotNullExpressionValue(resetCurrentUser, "create(...)");
      j6.b_2 syncEndNotification = j6.b_2.D0();
      Intrinsics.checkNotNullExpressionValue(syncEndNotification, "create(...)");
      j6.b_2 syncFailNotification = j6.b_2.D0();
      Intrinsics.checkNotNullExpressionValue(syncFailNotification, "create(...)");
      j6.a_2 syncInfoNotification = j6.a_2.D0();
      Intrinsics.checkNotNullExpressionValue(syncInfoNotification, "create(...)");
      j6.a_2 syncProgressNotification = j6.a_2.D0();
      Intrinsics.checkNotNullExpressionValue(syncProgressNotification, "create(...)");
      j6.b_2 syncStartNotification = j6.b_2.D0();
      Intrinsics.checkNotNullExpressionValue(syncStartNotification, "create(...)");
      j6.b_2 timesheetsChanged = j6.b_2.D0();
      Intrinsics.checkNotNullExpressionValue(timesheetsChanged, "create(...)");
      this.events = new app.core.SyncCoordinator.SyncOutput(outputEvents, syncStartNotification, syncEndNotification, syncFailNotification, syncProgressNotification, syncInfoNotification, clearCacheNeeded, resetCurrentUser, timesheetsChanged, envelopesChanged);
      CompositeDisposable compositeDisposable = new CompositeDisposable();
      // publishRefreshing feeds its value back into this same isUIBlocking stream.
      // distinctUntilChanged drops that repeated value, which ends the echo instead of re-entering
      // this subscriber.
      Disposable disposable = this.getInput().isUIBlocking().distinctUntilChanged().subscribe(new Consumer() {
         @Override
         public void accept(Object o) {
            onUiBlockingChanged((Boolean)o);
         }

         public final void onUiBlockingChanged(Boolean uiBlocking) {
            Intrinsics.checkNotNull(uiBlocking);
            SyncCoordinator.access$publishRefreshing(SyncCoordinator.this, uiBlocking);
         }
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      DisposableKt.addTo(disposable, compositeDisposable);
      // Every emission becomes one resetCurrentUser event.
      disposable = this.getInput().getNewCurrentUser().subscribe(new Consumer() {
         @Override
         public void accept(Object o) {
            onNewCurrentUser((Unit)o);
         }

         public final void onNewCurrentUser(Unit it) {
            SyncCoordinator.this.getOutput().getResetCurrentUser().onNext(Unit.INSTANCE);
         }
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      DisposableKt.addTo(disposable, compositeDisposable);
      disposable = this.getInput().getSyncNotification().subscribe(new Consumer() {
         @Override
         public void accept(Object o) {
            onNotifications((Pair)o);
         }

         public final void onNotifications(Pair pair) {
            Notifier.Operation operation = (Notifier.Operation)pair.component1();
            List items = (List)pair.component2();
            // Batches whose operation is None are ignored. Otherwise each change event fires at
            // most once per batch: a batch of timeEntry, receipt and timeEntry items gives one
            // envelopesChanged and one timesheetsChanged.
            if (operation != Notifier.Operation.None) {
               if (!items.isEmpty()) {
                  Iterator envelopeIterator = items.iterator();

                  while(envelopeIterator.hasNext()) {
                     Notifier.Notification n = (Notifier.Notification)envelopeIterator.next();
                     if (n.getEntityType() == EntityType.envelope || n.getEntityType() == EntityType.receipt) {
                        SyncCoordinator.this.getOutput().getEnvelopesChanged().onNext(Unit.INSTANCE);
                        break;
                     }
                  }
               }

               if (!items.isEmpty()) {
                  Iterator timesheetIterator = items.iterator();

                  while(timesheetIterator.hasNext()) {
                     Notifier.Notification n = (Notifier.Notification)timesheetIterator.next();
                     if (n.getEntityType() == EntityType.timeSheet || n.getEntityType() == EntityType.timeEntry) {
                        SyncCoordinator.this.getOutput().getTimesheetsChanged().onNext(Unit.INSTANCE);
                        break;
                     }
                  }
               }
            }

         }
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      DisposableKt.addTo(disposable, compositeDisposable);
      // Holds the three subscriptions together in one container.
      this.disposables = compositeDisposable;
   }

   // While a blocking sync runs, only a "refreshing" state is published.
   private final void publishRefreshing(boolean refreshing) {
      // With syncInProgress true, a false from Fail or Idle is a no-op, so the UI stays blocked
      // until a false arrives after stop() has cleared the flag.
      if (!this.syncInProgress || refreshing) {
         this.getInput().isUIBlocking().onNext(refreshing);
      }

   }

   @Override
   public app.core.SyncCoordinator.SyncOutput getOutput() {
      return this.events;
   }

   @Override
   public app.core.SyncCoordinator.SyncInput getInput() {
      return this.state;
   }

   @Override
   public void start() {
      // Only requests a cache clear; it does not touch syncInProgress or the blocking flag.
      this.getOutput().getClearCacheNeeded().onNext(Unit.INSTANCE);
   }

   @Override
   public void stop() {
      // Clears the blocking flag, then the notification center's End removes the refreshing state
      // (and sends the end that the blocking sync held back).
      this.syncInProgress = false;
      NotificationCenter.Companion.clear();
   }

   @Override
   public void onSyncNotification(SyncState syncNotification) {
      Intrinsics.checkNotNullParameter(syncNotification, "syncNotification");
      // Start always publishes a start event and refreshing true, and that true passes even during
      // a blocking sync.
      if (syncNotification instanceof SyncState.Start) {
         this.getOutput().getSyncStartNotification().onNext(Unit.INSTANCE);
         this.publishRefreshing(true);
      } else if (syncNotification instanceof SyncState.End) {
         // An End arriving during a blocking sync is dropped; stop() sends one when it is over.
         if (!this.syncInProgress) {
            this.getOutput().getSyncEndNotification().onNext(Unit.INSTANCE);
            this.publishRefreshing(false);
         }
      } else if (syncNotification instanceof SyncState.Fail) {
         // The pair carries the message first and the title second. Its refreshing false is
         // suppressed during a blocking sync.
         this.getOutput().getSyncFailNotification().onNext(new Pair(((SyncState.Fail)syncNotification).getMessage(), ((SyncState.Fail)syncNotification).getTitle()));
         this.publishRefreshing(false);
      } else if (syncNotification instanceof SyncState.Info) {
         // Empty info messages are skipped, so listeners only receive non-empty text.
         if (((SyncState.Info)syncNotification).getMessage().length() > 0) {
            this.getOutput().getSyncInfoNotification().onNext(((SyncState.Info)syncNotification).getMessage());
         }
      } else if (syncNotification instanceof SyncState.Progress) {
         // Progress is repackaged together with its full-sync flag into a SyncProgress value.
         this.getOutput().getSyncProgressNotification().onNext(new SyncProgress(((SyncState.Progress)syncNotification).getProgress(), ((SyncState.Progress)syncNotification).isFullSync()));
      } else if (Intrinsics.areEqual(syncNotification, SyncState.Idle.INSTANCE)) {
         this.publishRefreshing(false);
      }

   }

   @Override
   public void clear() {
      // The flag is raised first, then refreshing true is published and a message is posted to the
      // notification center.
      this.syncInProgress = true;
      this.publishRefreshing(true);
      NotificationCenter.Companion notificationCenter = NotificationCenter.Companion;
      String message = AppPreferences.Companion.getStringResource(2131952391);
      notificationCenter.publishMessage(message);
   }

   @Override
   public Object runSyncOnce(Function0 block) {
      Intrinsics.checkNotNullParameter(block, "block");

      Object result;
      try {
         // clear() runs before the block, so the blocking state starts at once. The finally step
         // calls stop() whether the block returns or throws, and an exception still propagates
         // after it.
         this.clear();
         result = block.invoke();
      } finally {
         this.stop();
      }

      return result;
   }

   @Override
   public Object runSync(Function0 block, Long timeout) {
      Intrinsics.checkNotNullParameter(block, "block");
      // Stays null until the timer subscription exists, so the finally step skips disposing if
      // subscribing itself fails.
      Disposable syncDelay = null;

      Object result;
      try {
         // Switches to the blocking state only if the block outlasts the timeout.
         syncDelay = Observable.timer(timeout != null ? timeout.longValue() : 0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
               onTimeout(((Number)o).longValue());
            }

            // Runs on the main thread after the timeout. A null timeout means zero milliseconds,
            // so the blocking state begins as soon as the main thread can run this callback.
            public final void onTimeout(long it) {
               SyncCoordinator.access$setSyncInProgress$p(SyncCoordinator.this, true);
               SyncCoordinator.access$publishRefreshing(SyncCoordinator.this, true);
               NotificationCenter.Companion notificationCenter = NotificationCenter.Companion;
               String message = AppPreferences.Companion.getStringResource(2131951795);
               notificationCenter.publishMessage(message);
            }
         });
         // The block's result is returned unchanged; the timeout never interrupts the block, it
         // only changes flags.
         result = block.invoke();
      } finally {
         // stop() clears the flag first, and disposing afterwards cancels a timeout that has not
         // fired yet.
         this.stop();
         if (syncDelay != null) {
            syncDelay.dispose();
         }

      }

      return result;
   }

   /**
    * Static bridges that let the anonymous consumers set the private flag and call
    * publishRefreshing.
    */
   public static final void access$setSyncInProgress$p(SyncCoordinator coordinator, boolean syncInProgress) {
      coordinator.syncInProgress = syncInProgress;
   }

   public static final void access$publishRefreshing(SyncCoordinator coordinator, boolean refreshing) {
      coordinator.publishRefreshing(refreshing);
   }
}
