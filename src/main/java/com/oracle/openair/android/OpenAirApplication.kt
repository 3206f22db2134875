/*
 * Runs once per process as the Application. It starts the Koin modules, builds AppComponent2,
 * publishes it under four static names and lets it inject the use cases into the lateinit fields.
 * Then it runs the upgrade step, subscribes two listeners to sync notifications and applies the
 * theme. After that it tracks the resumed activity so login attempts can reach that activity's
 * OAuth view model, and it keeps one main-thread timer that refreshes the token at its expiry. The
 * companion exposes the instance and its context, and these throw until onCreate has assigned
 * current.
 */
package com.oracle.openair.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.attachment.AppPreferences
import app.attachment.NotificationCenter
import app.attachment.SyncNotifier
import app.core.Describable
import app.core.HeaderFormatter
import app.core.ShareUrlManager
import app.core.SyncController
import app.core.SyncCoordinator
import app.di.appModule
import app.forms.EntityDataSource
import app.forms.PreferenceStore
import app.injection3.AppComponent2
import app.model2.LoginMethod
import app.oauth.OAuthViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.util.Date

/**
 * The process entry: builds the app component and publishes it in the statics below before
 * anything reads AppPreferences, whose static initialiser takes the database and strings from
 * [app].
 */
class OpenAirApplication : Application() {

    /**
     * graph.inject fills these fields in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var synchronizationRepository: EntityDataSource
    lateinit var syncNotificationUseCase: SyncCoordinator
    lateinit var applicationRepository: PreferenceStore
    lateinit var restrictedIpUseCase: SyncController
    lateinit var serverEndPointUseCase: HeaderFormatter
    lateinit var readKeyChainUseCase: Describable
    lateinit var oauthUseCase: ShareUrlManager
    lateinit var applicationUpgradeUseCase: app.core.ApplicationUpgradeUseCase
    lateinit var androidNotificationManager: SyncNotifier

    /**
     * Posting to the main looper means the token refresh always runs on the main thread.
     */
    private val tokenTimer = Handler(Looper.getMainLooper())

    /** The activity in the foreground, whose OAuth view model runs a login attempt. */
    private var foregroundActivity: ComponentActivity? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the companion's accessors work for everything onCreate calls after
        // this line.
        current = this
        // A process has one graph; a second start (each test's new application) replaces it.
        stopKoin()
        startKoin { modules(appModule(this@OpenAirApplication)) }
        val graph = AppComponent2(this)
        app = graph
        appComponent = graph
        koinApplication = graph
        component = graph
        // Must come before migrate and the listener registrations below, which read fields that
        // this call fills.
        graph.inject(this)
        // Records this version as the last run and flags what's new after an upgrade.
        applicationUpgradeUseCase.migrate()
        // Sync states reach the sync hub and the system notifications.
        NotificationCenter.getListeners().add(syncNotificationUseCase)
        NotificationCenter.getListeners().add(androidNotificationManager)
        applyThemeMode()
        registerActivityLifecycleCallbacks(ForegroundActivityTracker())
    }

    /** Applies the theme chosen in the settings: 1 light, 2 dark, anything else the system's. */
    fun applyThemeMode() = AppCompatDelegate.setDefaultNightMode(
        when (AppPreferences.INSTANCE.theme) {
            // For example, a stored theme of 0 falls to the else branch and follows the system
            // setting.
            1 -> AppCompatDelegate.MODE_NIGHT_NO
            2 -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    )

    private inner class ForegroundActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            foregroundActivity = activity as? ComponentActivity
        }

        override fun onActivityPaused(activity: Activity) {
            // The identity check keeps the pause of one activity from clearing a different
            // activity that has already resumed.
            if (foregroundActivity === activity) foregroundActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** The app's own preferences file: company, user, server and tokens. */
    fun getSharedPreferences2(): SharedPreferences =
        getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun isLoggedIn(): Boolean = oauthUseCase.isSignedIn()

    /**
     * Starts a (re)login against the given server (the SSO link, or an expired session): the
     * foreground activity's OAuth view model opens the OAuth session for it.
     */
    fun onLoginAttempt(url: String?, user: String?, loginMethod: LoginMethod?, exchangeId: String?, tenantUrl: String?) {
        // With no resumed ComponentActivity, the attempt is dropped with no effect.
        val activity = foregroundActivity ?: return
        // ViewModelProvider on the activity returns the activity-scoped instance, the same one any
        // other holder scoped to that activity gets. Null arguments are sent as empty strings, and
        // a null login method is sent as LOGIN_NO_AUTH.
        ViewModelProvider(activity)[OAuthViewModel::class.java].sendEvent(
            OAuthViewModel.Event.OpenOauthSessionCustom(
                url ?: "", user ?: "", loginMethod ?: LoginMethod.LOGIN_NO_AUTH, exchangeId ?: "", tenantUrl ?: ""
            )
        )
    }

    /** When the token expires, the OAuth use case refreshes it. */
    fun scheduleTokenTimer(expiry: Date?) {
        // Clearing every pending message on this handler keeps at most one refresh scheduled; a
        // null expiry therefore just cancels the earlier refresh.
        tokenTimer.removeCallbacksAndMessages(null)
        if (expiry == null) return
        val delay = expiry.time - System.currentTimeMillis()
        // An expiry that has already passed gives a delay of 0, so the refresh runs on the next
        // turn of the main loop. An expiry one minute ahead gives 60000 ms.
        tokenTimer.postDelayed({ oauthUseCase.refresh() }, if (delay > 0) delay else 0)
    }

    companion object {
        private const val PREFERENCES_NAME = "openair_preferences"

        private lateinit var current: OpenAirApplication

        /**
         * Four names for the same graph; all of them are null until onCreate assigns them.
         */
        @JvmField var app: AppComponent2? = null
        @JvmField var appComponent: AppComponent2? = null
        @JvmField var koinApplication: AppComponent2? = null
        @JvmField var component: AppComponent2? = null

        @JvmStatic fun getInstance(): OpenAirApplication = current

        @JvmStatic fun instance(): OpenAirApplication = current

        /**
         * This property and both functions below return the same application context.
         */
        val appContext: Context
            get() = current.applicationContext

        fun appContext(): Context = current.applicationContext

        fun getApplicationContext(): Context = current.applicationContext
    }
}
