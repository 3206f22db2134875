/*
 * Supplies app-level environment values behind PreferenceStore. These are the installed package's
 * version name and version code, a stored version number read from the settings repository, bound
 * SharedPreferences, and in-memory boolean flags. The context and settings repository are public
 * fields. They are filled either by the application component during construction or by
 * AppEnvironmentInjector afterwards, and their getters throw if read before that. Version codes
 * come from a shared static reader that uses the application-wide context rather than the injected
 * one.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.oracle.openair.android.OpenAirApplication;

import app.di.ComponentRegistry;
import app.forms.EntryRecord;
import app.forms.PreferenceStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppEnvironment implements PreferenceStore {
   /**
    * One shared reader, created in the static initializer. getMode delegates to it.
    */
   public static final AppEnvironment.VersionCodeReader versionCodeReader;
   public static final int MAX_VERSION_DIGITS;
   /**
    * Only bindPreferences sets this, so it stays null until then.
    */
   private SharedPreferences preferences;
   private boolean previewMode;
   public Context context;
   public EntryRecord settingsRepository;
   private boolean initialized;

   public AppEnvironment() {
      // When the application's static component exists, it injects this object here. When it is
      // null, the fields stay unset until the factory's injector runs.
      ComponentRegistry component = OpenAirApplication.koinApplication;
      if (component != null) {
         component.injectAppEnvironment(this);
      }

   }

   /**
    * Throws an uninitialized-property exception instead of handing back null when no context has
    * been injected.
    */
   public final Context getContext() {
      Context context = this.context;
      if (context != null) {
         return context;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         return null;
      }
   }

   @Override
   public void setEnabled(boolean initialized) {
      this.initialized = initialized;
   }

   @Override
   public int getMode() {
      // Uses no instance state. Returns the installed version code, or 1 when the lookup fails.
      return versionCodeReader.readVersionCode();
   }

   @Override
   public SharedPreferences getPreferences() {
      return this.preferences;
   }

   @Override
   public void bindPreferences(SharedPreferences preferences) {
      this.preferences = preferences;
   }

   public final EntryRecord getSettingsRepository() {
      EntryRecord repository = this.settingsRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
         return null;
      } else {
         return repository;
      }
   }

   @Override
   public String getToken() {
      // Kept when the package manager, package info or version name is null, or when any step
      // throws.
      String version = "1.0.0";

      try {
         PackageManager packageManager = this.getContext().getPackageManager();
         String versionName = null;
         if (packageManager != null) {
            // Flags value 0 requests the basic package info, which already carries versionName.
            PackageInfo packageInfo = packageManager.getPackageInfo(this.getContext().getPackageName(), 0);
            if (packageInfo != null) {
               versionName = packageInfo.versionName;
            }
         }

         if (versionName != null) {
            version = versionName;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return version;
   }

   @Override
   public boolean isSignedIn() {
      return this.previewMode;
   }

   @Override
   public void setVerbose(boolean previewMode) {
      this.previewMode = previewMode;
   }

   @Override
   public int getVersion() {
      // Values of 0 or more are returned unchanged. A stored -1, for example, throws a
      // RuntimeException.
      int versionCode = this.getSettingsRepository().getWebId();
      if (versionCode >= 0) {
         return versionCode;
      } else {
         throw new RuntimeException("Invalid version code in application settings");
      }
   }

   static {
      versionCodeReader = new AppEnvironment.VersionCodeReader(null);
      MAX_VERSION_DIGITS = 8;
   }

   /**
    * Reads the running package's version code through PackageInfoCompat.
    */
   public static final class VersionCodeReader {
      public final int readVersionCode() {
         Context context = OpenAirApplication.Companion.getAppContext();
         int versionCode;
         try {
            // The long version code is cast to int, so only its low 32 bits are kept.
            versionCode = (int) PackageInfoCompat.getLongVersionCode(context.getPackageManager()
                  .getPackageInfo(context.getPackageName(), 0));
         } catch (Exception e) {
            e.printStackTrace();
            // A null app context, a missing package or any other failure yields 1.
            versionCode = 1;
         }
         return versionCode;
      }

      private VersionCodeReader() {
      }

      /**
       * The marker argument is ignored. This only forwards to the private constructor.
       */
      public VersionCodeReader(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
