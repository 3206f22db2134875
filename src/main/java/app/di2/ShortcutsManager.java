/*
 * Publishes app shortcuts as part of the sync lifecycle. startSync adds dynamic shortcuts chosen
 * by the time allocation and time entry preferences, and stopSync removes all dynamic shortcuts.
 * Both methods look up the platform ShortcutManager through the current activity, which must exist
 * when they are called. The login dependency is set after construction, either by the component
 * registry or by the factory's injector.
 */
package app.di2;

import android.content.ContextWrapper;
import android.content.pm.ShortcutManager;

import androidx.core.content.ContextCompat;

import app.attachment.AppPreferences;
import app.core.EntityHolder;
import app.core.SyncLifecycle;
import app.di.ComponentRegistry;
import app.core3.AppShortcuts;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.ui.OpenAirActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutsManager implements SyncLifecycle {
   public EntityHolder loginUseCase;

   public ShortcutsManager() {
      // Registration runs only when the application's component exists; otherwise loginUseCase
      // stays unset until an injector sets it.
      ComponentRegistry componentRegistry = OpenAirApplication.koinApplication;
      if (componentRegistry != null) {
         componentRegistry.register(this);
      }

   }

   @Override
   public void startSync() {
      // Nothing is added unless the login dependency reports enabled, and getLoginUseCase throws
      // if that dependency was never set.
      if (this.getLoginUseCase().isEnabled()) {
         ContextWrapper current = OpenAirActivity.Companion.getInstance();
         Intrinsics.checkNotNull(current);
         ShortcutManager shortcutManager = ContextCompat.getSystemService(current.getBaseContext(), ShortcutManager.class);
         List shortcutList = new ArrayList();
         // Time allocation adds the timesheet and time entry draft shortcuts, and time entry adds
         // the envelope and receipt draft shortcuts, so with both enabled the list holds four in
         // the order timesheet, envelope, receipt draft, time entry draft.
         if (AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            shortcutList.add(AppShortcuts.factory.createTimesheetShortcut());
         }

         if (AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            shortcutList.add(AppShortcuts.factory.createEnvelopeShortcut());
         }

         if (AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            shortcutList.add(AppShortcuts.factory.createReceiptDraftShortcut());
         }

         if (AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            shortcutList.add(AppShortcuts.factory.createTimeEntryDraftShortcut());
         }

         // A null service means the built list is discarded and no shortcuts change.
         if (shortcutManager != null) {
            shortcutManager.addDynamicShortcuts(shortcutList);
         }
      }

   }

   @Override
   public void stopSync() {
      ContextWrapper current = OpenAirActivity.Companion.getInstance();
      Intrinsics.checkNotNull(current);
      ShortcutManager shortcutManager = ContextCompat.getSystemService(current.getBaseContext(), ShortcutManager.class);
      if (shortcutManager != null) {
         shortcutManager.removeAllDynamicShortcuts();
      }

   }

   public final EntityHolder getLoginUseCase() {
      EntityHolder useCase = this.loginUseCase;
      if (useCase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginUseCase");
         return null;
      } else {
         return useCase;
      }
   }
}
