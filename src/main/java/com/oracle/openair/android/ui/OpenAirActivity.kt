/*
 * Hosts the app's navigation graph inside a drawer layout with a toolbar, and turns view-model
 * streams into toolbar, drawer, dialog and navigation changes. onCreate injects dependencies,
 * installs a global RxJava error handler, inflates the binding, builds navigation and the drawer,
 * then subscribes to OAuthViewModel state and commands and to SyncPresenter outputs, all gathered
 * in one CompositeDisposable that onDestroy disposes. Incoming intents (shares, VIEW shortcuts,
 * SSO links and OAuth deep links) go through handleIntent in onCreate, once the EULA is accepted,
 * and again in onNewIntent. The destination listener lives from onStart to onStop, and the latest
 * created or resumed instance is kept in a static field for getInstance.
 */
package com.oracle.openair.android.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.TextViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.i_2
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.R
import com.oracle.openair.android.dashboard.view.DashboardDirections
import com.oracle.openair.android.eula.view.EulaFragment
import com.oracle.openair.android.ui.expense.easyshare.EasyShareActions as EasyShareDirections
import core.AppContext
import app.attachment.NotificationCenter
import app.ui.binding.ComposeHostBinding
import app.ui.binding.DrawerActivityBinding
import dialogs.AlertDialogs
import dialogs.ConfirmationDialog
import dialogs.LoadingDialog
import app.model.UiEvent as TrackingEvent
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import logging.logTag
import app.model2.Action as DialogAction
import app.model2.ValueHolder as DialogPayload
import app.model2.LoginMethod
import app.model2.ShortcutDestination
import platform.ActivityHooks
import platform.LoadingTracker
import app.history2.MainViewModel
import app.history2.SyncPresenter
import com.oracle.openair.android.viewmodel.reusable.SyncNotificationViewModel
import app.callbacks.TrackingRepository
import ui.Dimensions
import ui.OnBackPressedListener
import ui.util.Backable
import app.core.LifecycleBinding
import app.core.SessionSettings
import app.core.ShareUrlManager
import validation.HostValidator
import app.oauth.DrawerViewModel as DashboardViewModel
import app.oauth.DismissMode as HomeAsUpIndicator
import app.oauth.OAuthViewModel
import views.dim
import views.undim

/**
 * As a ConfirmationDialogListener it receives the answers to confirmation dialogs through
 * onDialogResult, which routes them by the dialog's action ordinal.
 */
class OpenAirActivity :
    AppCompatActivity(),
    ConfirmationDialog.ConfirmationDialogListener {

    /**
     * Null until setupNavigation builds it; onNavigateUp dereferences it with !!, so up navigation
     * relies on onCreate having run setupNavigation.
     */
    private var appBarConfiguration: AppBarConfiguration? = null
    /**
     * Assigned at the end of setupNavigation; back handling, share handling and OAuth commands all
     * use it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationDrawer: NavigationDrawer
    /**
     * Inflated in onCreate before setContentView; rootView, the reflection title lookup and every
     * toolbar subscription read it.
     */
    private lateinit var openairBinding: DrawerActivityBinding

    /**
     * Built lazily by obtainLoadingDialog and reset to null when the presenter hides progress, so
     * the next progress state builds a fresh dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds the error dialog from the SyncPresenter's Visible state so a later Hidden state, or
     * onDestroy, can dismiss it.
     */
    private var activeDialog: Dialog? = null

    /**
     * All four view models are activity-scoped through the viewModels delegate, so they outlive
     * configuration changes of this activity.
     */
    private val sessionViewModel: MainViewModel by viewModels()
    val oauthViewModel: OAuthViewModel by viewModels()
    private val appViewModel: SyncPresenter by viewModels()
    // The sync job's screen state (errors, progress, refresh); it follows the activity's start and stop.
    private val syncNotificationViewModel: SyncNotificationViewModel by viewModels()

    /**
     * These lateinit fields are set only by the injection call at the start of onCreate;
     * networkUseCase is used within onCreate itself, so injection has to come first.
     */
    lateinit var networkUseCase: LifecycleBinding
    lateinit var trackingRepository: TrackingRepository
    lateinit var oauthUtils: SessionSettings
    lateinit var oauthUseCase: ShareUrlManager

    /**
     * Only read in this class: a null value sends back presses to the default handling and forces
     * the drawer locked closed.
     */
    var currentFragment: Fragment? = null
    /**
     * Collects every subscription made in onCreate and subscribeToEvents; it is disposed once in
     * onDestroy and not replaced.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Looks the nav host fragment up on every access, so it only works after setContentView has
     * put R.id.nav_host_fragment in the layout; the cast throws otherwise.
     */
    private val navController: NavController
        get() {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            return navHostFragment.navController
        }

    private val rootView: View
        get() = openairBinding.root

    // Reports the current screen to the presenter whenever the navigation destination changes
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            appViewModel.input.destinationChanged.onNext(
                when (destination.id) {
                    R.id.dashboardFragment -> SyncPresenter.Destination.Dashboard
                    // Both the log-hours and home destinations report SubmitForm; any destination
                    // not listed here reports Other.
                    R.id.logHoursFragment, R.id.homeFragment -> SyncPresenter.Destination.SubmitForm
                    R.id.whatsNewFragment -> SyncPresenter.Destination.WhatIsNew
                    else -> SyncPresenter.Destination.Other
                }
            )
        }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the OAuth view model knows whether the screen is in the
        // foreground.
        oauthViewModel.sendEvent(OAuthViewModel.Event.IsScreenVisible(false))
    }

    override fun onResume() {
        super.onResume()
        // Set here as well as in onCreate, so getInstance returns the activity most recently
        // resumed.
        currentInstance = this
        oauthViewModel.sendEvent(OAuthViewModel.Event.IsScreenVisible(true))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving after super keeps the OAuth settings in the same bundle that
        // onRestoreInstanceState later hands back to restoreState.
        oauthUtils.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        oauthUtils.restoreState(savedInstanceState)
    }

    /**
     * A locked-open end drawer takes back presses, and an open start drawer is closed first. After
     * that, an OnBackPressedListener fragment can refuse the press, and a Backable fragment can
     * take it as it takes Up.
     */
    override fun onBackPressed() {
        if (navigationDrawer.isEndDrawerLockedOpen) return

        if (navigationDrawer.isStartDrawerOpen) {
            navigationDrawer.closeDrawer()
            return
        }

        val baseFragment = currentFragment

        // The OnBackPressedListener check comes before Backable, so a fragment implementing both
        // can veto the press before its handleBack runs.
        if (baseFragment != null && baseFragment is OnBackPressedListener) {
            if (!baseFragment.allowBackPressed()) {
                return
            }
        }
        // Only an explicit false stops here; true, or a fragment that is not Backable (null),
        // falls through to the default back behaviour.
        if ((baseFragment as? Backable)?.handleBack() == false) return

        super.onBackPressed()
    }

    /**
     * Sets uniform auto-sizing from three integer resources and a unit code, then fixes the
     * title's layout; reflection failures are logged and leave the title as it was.
     */
    private fun configureActionBarTitle() {
        try {
            val titleView = getActionBarTitleView()
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                titleView,
                resources.getInteger(2131427446),
                resources.getInteger(2131427445),
                resources.getInteger(2131427439),
                2
            )
            titleView.ellipsize = TextUtils.TruncateAt.END
            titleView.setSingleLine(false)
            // maxLines is set after setSingleLine(false) because that call resets the line limit,
            // which would otherwise undo the one-line cap.
            titleView.maxLines = 1
            val layoutParams = titleView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = resources.getDimensionPixelSize(2131166160)
            titleView.layoutParams = layoutParams
            // Starts with the no-subtitle gravity; applyActionBarState switches it as subtitles
            // come and go.
            setTitleGravity(false)
        } catch (e: NoSuchFieldException) {
            Log.e("setActionBarTextViewAutosizing", e.message ?: "")
        } catch (e: IllegalAccessException) {
            Log.e("setActionBarTextViewAutosizing", e.message ?: "")
        }
    }

    /**
     * A true argument, used when a subtitle is shown, drops the title to the bottom; false puts it
     * at top-start.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun setTitleGravity(substr: Boolean) {
        val titleView = getActionBarTitleView()
        if (substr) {
            titleView.gravity = Gravity.BOTTOM
        } else {
            titleView.gravity = Gravity.TOP or Gravity.START
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme, injection and Rx error handler are set before super.onCreate so the lateinit
        // fields and the handler are ready for everything that follows.
        setTheme(2132017563)
        OpenAirApplication.koinApplication?.inject(this)
        // Replaces the process-wide RxJava error handler each time an activity is created.
        setupErrorHandler()

        super.onCreate(savedInstanceState)

        openairBinding = DrawerActivityBinding.inflate(layoutInflater)
        networkUseCase.observe(i_2(lifecycle))
        lifecycle.addObserver(syncNotificationViewModel)

        ActivityHooks.onCreate(this)

        currentInstance = this

        // Must precede setupNavigation, because the navController getter needs the nav host
        // fragment from this layout.
        setContentView(rootView)

        setupNavigation()
        // Each state subscription maps one field and uses distinctUntilChanged, so a view is
        // touched only when its own field changes, not on every state emission. The title field is
        // a Pair of title and subtitle.
        disposables += oauthViewModel.getState()
            .map { it.toolbarState.title }
            .distinctUntilChanged()
            .subscribe { state ->
                applyActionBarState(state)
            }

        disposables += oauthViewModel.getState()
            .map { it.toolbarState.displayHomeAsUpEnabled }
            .distinctUntilChanged()
            .subscribe { state ->
                supportActionBar?.setDisplayHomeAsUpEnabled(state)
            }

        disposables += oauthViewModel.getState()
            .map { it.toolbarState.toolbarDimViewVisibility }
            .distinctUntilChanged()
            .subscribe { state ->
                if (state) {
                    // Dims the header by an amount read from a dimension resource; undim reverses
                    // it.
                    openairBinding.headerView.dim(resources.getDimension(2131165854))
                } else {
                    openairBinding.headerView.undim()
                }
            }

        disposables += oauthViewModel.getState()
            .map { it.toolbarState.toolbarElevation }
            .distinctUntilChanged()
            .subscribe { state ->
                if (state > 0) {
                    openairBinding.toolbar.elevation = resources.getDimension(state)
                }
            }

        disposables += oauthViewModel.getState()
            .map { it.toolbarState.toolbarDimViewElevation }
            .distinctUntilChanged()
            .subscribe { state ->
                if (state > 0) {
                    openairBinding.headerView.elevation = resources.getDimension(state)
                }
            }

        disposables += oauthViewModel.getState()
            .map { it.toolbarState.toolbarVisibility }
            .distinctUntilChanged()
            .subscribe { state ->
                openairBinding.toolbar.visibility =
                    if (state) View.VISIBLE else View.GONE
            }

        // The mode from state applies only when the current fragment is a BaseFragment whose
        // canUseDrawer is true; otherwise, including a null fragment, the drawer is locked closed.
        // This runs only when drawerIsLocked changes, not when the fragment changes.
        disposables += oauthViewModel.getState()
            .map { it.drawerIsLocked }
            .distinctUntilChanged()
            .subscribe { state ->
                val fragment = currentFragment as? BaseFragment
                if (fragment?.canUseDrawer() == true) {
                    navigationDrawer.setDrawerLockMode(state)
                } else {
                    navigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
            }

        disposables += oauthViewModel.getState()
            .map { it.toolbarState.homeAsUpIndicator }
            .distinctUntilChanged()
            .subscribe { state ->
                Log.d(logTag(this), "onCreate: homeAsUpIndicator: $state")
                // DISABLED hides the home button entirely; CLOSE and DISCARD_BULK_CHANGES share
                // one drawable but differ in their content description; any other value leaves the
                // bar as it is.
                when (state) {
                    HomeAsUpIndicator.DISABLED -> {
                        supportActionBar?.setHomeButtonEnabled(false)
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        supportActionBar?.setDisplayShowHomeEnabled(false)
                    }
                    HomeAsUpIndicator.DEFAULT -> {
                        // A top-level destination keeps the drawer button the app bar gave it.
                        if (navController.currentDestination?.let { appBarConfiguration?.isTopLevelDestination(it) } != true) {
                            // An indicator id of 0 makes the action bar fall back to the theme's
                            // default up indicator.
                            supportActionBar?.setHomeAsUpIndicator(0)
                            supportActionBar?.setHomeActionContentDescription(0)
                        }
                    }
                    HomeAsUpIndicator.CLOSE -> {
                        supportActionBar?.setHomeAsUpIndicator(2131230847)
                        supportActionBar?.setHomeActionContentDescription(2131951771)
                    }
                    HomeAsUpIndicator.DISCARD_BULK_CHANGES -> {
                        supportActionBar?.setHomeAsUpIndicator(2131230847)
                        supportActionBar?.setHomeActionContentDescription(2131951731)
                    }
                    else -> {}
                }
            }

        subscribeToEvents()

        // Both visible states reuse the one loading dialog and call LoadingTracker.started on
        // every emission, including each progress update; HiddenDialog calls finished once, resets
        // progress and drops the dialog.
        disposables += appViewModel.output
            .progressDialog
            .distinctUntilChanged()
            .subscribe { state ->
                when (state) {
                    is SyncPresenter.ProgressDialog.DeterminateDialog -> {
                        LoadingTracker.started()
                        obtainLoadingDialog()
                            .also {
                                it.setIndeterminate(false)
                                it.setProgress(state.progress)
                                it.setMessage(state.message)
                            }
                            .show()
                    }
                    is SyncPresenter.ProgressDialog.IndeterminateDialog -> {
                        LoadingTracker.started()
                        obtainLoadingDialog()
                            .also {
                                it.setIndeterminate(true)
                                it.setMessage(state.message)
                            }
                            .show()
                    }
                    SyncPresenter.ProgressDialog.HiddenDialog.INSTANCE -> {
                        LoadingTracker.finished()
                        loadingDialog?.setProgress(0)
                        loadingDialog?.dismiss()
                        loadingDialog = null
                    }
                    else -> {}
                }
            }

        disposables += appViewModel.output
            .errorDialog
            .distinctUntilChanged()
            .subscribe { state ->
                when (state) {
                    is SyncPresenter.ErrorDialog.Visible -> {
                        AlertDialogs.simple(
                            this,
                            state.title,
                            state.message
                        ).also {
                            // A dismissal, whether by the user or by the Hidden branch calling
                            // dismiss, tells the presenter the error dialog is gone.
                            it.setOnDismissListener { _ ->
                                appViewModel.input.errorDialogDismissed.onNext(Unit)
                            }
                            it.show()
                            activeDialog = it
                        }
                    }
                    is SyncPresenter.ErrorDialog.Hidden -> {
                        activeDialog?.dismiss()
                        activeDialog = null
                    }
                    else -> {}
                }
            }

        // Intents are handled at once when the EULA is accepted or the activity is already
        // finishing; otherwise the EULA screen opens and any pending SSO flag waits in the launch
        // intent for eulaAccepted.
        when (AppContext.settings.isEulaAccepted() || isFinishing) {
            true -> {
                handleIntent(intent)
            } else -> {
                openEulaScreen()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background is also reported as a launch.
        trackingRepository.onItemClick(TrackingEvent.launchApplication)
        // NavController calls a newly added listener at once with the current destination, so the
        // presenter hears the current screen on every start.
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onStop() {
        super.onStop()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so the SSO checks and the shortcut extra read from getIntent()
        // still see the launch intent, while handleIntent gets the new one.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shown dialogs are dismissed before the subscriptions are disposed so none outlives the
        // activity's window.
        loadingDialog?.dismiss()
        activeDialog?.dismiss()
        disposables.dispose()
    }

    override fun onNavigateUp(): Boolean {
        // A Backable fragment returning false blocks Up; otherwise NavigationUI goes up, or at the
        // top-level dashboard opens the drawer, since the configuration names it as the openable
        // layout.
        return if ((currentFragment as? Backable)?.handleBack() == false) {
            false
        } else NavigationUI.navigateUp(navController, appBarConfiguration!!)
    }

    override fun onSupportNavigateUp(): Boolean {
        // A false result from onNavigateUp, whether a veto or nothing to do, hands Up to the
        // superclass's handling.
        return onNavigateUp() || super.onSupportNavigateUp()
    }

    private fun setupNavigation() {
        setSupportActionBar(openairBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.show()
        // Runs after setSupportActionBar, because the reflection lookup reads the title view of
        // the toolbar now acting as the action bar.
        configureActionBarTitle()

        // Local copy so the nav host fragment is looked up once for this setup.
        val navController = navController
        // The dashboard is the top-level destination, with the drawer as the openable layout.
        appBarConfiguration = AppBarConfiguration.Builder(R.id.dashboardFragment)
            .setOpenableLayout(openairBinding.drawerLayout)
            .build()

        appBarConfiguration?.let { appBarConfig ->
            NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig)
        }

        // The drawer content is inflated straight into the navigation view; the lifecycle owner
        // lets its bindings observe live data.
        val hostBinding = ComposeHostBinding.inflate(layoutInflater, openairBinding.navigationView, true)
        hostBinding.lifecycleOwner = this
        val dashboardViewModel by viewModels<DashboardViewModel>()

        // Built last, from the drawer bindings and the session, dashboard and OAuth view models;
        // it must exist before onCreate subscribes to commands that open and close it.
        navigationDrawer = NavigationDrawer(
            hostBinding,
            openairBinding,
            sessionViewModel,
            lifecycle,
            dashboardViewModel,
            oauthViewModel
        )
    }

    private fun setupErrorHandler() {
        // Undelivered I/O and interruption errors are ignored, anything else is passed to the thread's handler
        RxJavaPlugins.setErrorHandler { error ->
            val throwable = if (error is UndeliverableException) error.cause else error

            if (throwable is IOException || throwable is InterruptedException) {
                return@setErrorHandler
            }

            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            uncaughtExceptionHandler?.uncaughtException(currentThread, error)
        }
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun applyActionBarState(state: Pair<*, *>) {
        // The pair's first item is the title and its second the subtitle; null clears either, and
        // a non-CharSequence value throws ClassCastException. For example ("Timesheets", null)
        // gives top-start gravity, ("Timesheets", "Week 3") gives bottom gravity.
        supportActionBar?.setTitle(state.first as CharSequence?)
        supportActionBar?.setSubtitle(state.second as CharSequence?)
        val subtitle = state.second as CharSequence?
        setTitleGravity(!subtitle.isNullOrEmpty())
    }

    // The toolbar does not expose its title view, so it is read through reflection
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    private fun getActionBarTitleView(): TextView {
        val toolbar = openairBinding.toolbar
        // getDeclaredField searches only the toolbar's exact runtime class, not its superclasses,
        // so the field must be declared there or NoSuchFieldException is thrown.
        val titleField = toolbar.javaClass.getDeclaredField("mTitleTextView")
        titleField.isAccessible = true
        return titleField.get(toolbar) as TextView
    }

    private fun subscribeToEvents() {
        // Of the presenter's one-time commands, only ShowWhatIsNew is acted on; any other is
        // ignored.
        disposables += appViewModel.output.oneTimeCommands
            .subscribe {
                if (it == SyncPresenter.OneTimeCommand.ShowWhatIsNew.INSTANCE) {
                    navigateTo(DashboardDirections.showWhatsNewGlobal())
                }
            }

        oauthViewModel.commands
            .subscribe { event ->
                when (event) {
                    is OAuthViewModel.Effect.OpenDrawerEffect -> {
                        navigationDrawer.openDrawer()
                    }
                    is OAuthViewModel.Effect.ShowLogin -> {
                        navigationDrawer.closeDrawer()
                        showLoginForm()
                    }
                    is OAuthViewModel.Effect.ScheduleTimer -> {
                        // The application schedules the token timer for the date carried by the
                        // effect.
                        OpenAirApplication.getInstance().scheduleTokenTimer(event.date)
                    }
                    is OAuthViewModel.Effect.OpenAuthSession -> {
                        when (event.uri) {
                            null -> {
                                // A session with no URI is reported to the presenter as a failure
                                // with an empty message instead of opening a link.
                                appViewModel.input.gettingSessionFailed.onNext("")
                            }
                            else -> oauthUtils.openLink(this, event.uri!!)
                        }
                    }
                    is OAuthViewModel.Effect.DisplayErrorDialog -> {
                        // Error messages go to the shared message subject rather than to a dialog
                        // shown here.
                        NotificationCenter.getMessageSubject().also {
                            it.onNext(event.message)
                        }
                    }
                    is OAuthViewModel.Effect.DisplayOverrideIdentityDialog -> {
                        showAlert(
                            event.type,
                            event.title,
                            event.message,
                            event.result
                        )
                    }
                    is OAuthViewModel.Effect.DisplayDialog -> {
                        // Nothing is shown when the message is null; a null title becomes an empty
                        // string.
                        event.message?.let { message ->
                            AlertDialogs.simple(
                                this,
                                event.title ?: "",
                                message
                            ).show()
                        }
                    }
                    is OAuthViewModel.Effect.HandleMissingToken -> {
                        if (!isFinishing) {
                            // The login form is not pushed while finishing or when the current
                            // fragment's id equals nav_idpSso.
                            if (currentFragment?.id != R.id.nav_idpSso) {
                                showLoginForm()
                            }
                        }
                    }
                    is OAuthViewModel.Effect.ShowEula -> {
                        // Skipped when the EULA fragment is already current, so repeated effects
                        // do not stack EULA screens.
                        if (!isFinishing && currentFragment !is EulaFragment) {
                            navigateTo(DashboardDirections.showEulaGlobal())
                        }
                    }
                    else -> {}
                }
            }
            .addTo(disposables)
    }

    private fun handleIntent(intent: Intent?) {
        // Share handling runs first; it acts only on SEND actions and the navigation handler only
        // on VIEW, so one intent triggers at most one of them.
        handleSharedIntent(intent)
        handleNavigationIntent(intent)
    }

    /**
     * Only ACTION_SEND and ACTION_SEND_MULTIPLE are handled, and URIs are read from clipData
     * alone. With fromActivityResult true the back stack is left as is and the flag is passed on;
     * otherwise the stack is popped back to the dashboard first.
     */
    fun handleSharedIntent(intent: Intent?, fromActivityResult: Boolean = false) {
        val filepaths = ArrayList<String>()
        when (intent?.action) {
            Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE -> {
                val clip = intent.clipData
                if (clip != null) {
                    for (i in 0 until clip.itemCount) {
                        // Clip items without a URI are skipped; for example a clip of three items
                        // with one text-only item yields two paths.
                        filepaths.add(intent.clipData?.getItemAt(i)?.uri?.toString() ?: continue)
                    }
                }
                if (filepaths.isNotEmpty()) {
                    navigationDrawer.closeDrawer()
                    val action = EasyShareDirections.openSelectTargetEntity(filepaths.toTypedArray(), fromActivityResult)
                    if (!fromActivityResult)
                        popToDestination(R.id.dashboardFragment, false)
                    navigateTo(action)
                } else {
                    // A share with no usable URI shows an alert instead of opening the target
                    // picker.
                    AlertDialogs.simple(
                        this,
                        getString(2131951890),
                        getString(2131951966)
                    ).show()
                }
            }
        }
    }

    private fun handleNavigationIntent(intent: Intent?) {
        // The VIEW action is matched ignoring case.
        if (intent != null && intent.action != null && intent.action!!.equals(
                Intent.ACTION_VIEW,
                ignoreCase = true
            )
        ) {
            // getIntent() is the launch intent, which after onNewIntent differs from the intent
            // being handled.
            val initialIntent = getIntent()
            var destination = intent.extras?.getString(AppContext.strings.get(2131952182))
            // A non-empty destination is copied into the launch intent. A missing one triggers SSO
            // or OAuth deep-link handling and is then re-read from the launch intent; an empty
            // string takes neither branch.
            if (!destination.isNullOrEmpty() && oauthUtils.isAllowed("")) {
                initialIntent.putExtra(AppContext.strings.get(2131952182), destination)
                setIntent(initialIntent)
            } else if (destination == null) {
                // (OAuthViewModel has no event for a received VIEW intent)
                if (!handleSsoIntentIfActive()) {
                    handleDeepLinkData(intent)
                }
                // The destination may then come from an extra stored there by an earlier VIEW
                // intent.
                destination = initialIntent.extras?.getString(AppContext.strings.get(2131952182))
            }
            // A value fromValue does not match falls into the else branch and navigates nowhere.
            val shortcutDestination = ShortcutDestination.fromValue(destination)

            when (shortcutDestination) {
                ShortcutDestination.NewEnvelope -> {
                    // Each shortcut does nothing when already on its target screen; otherwise the
                    // stack is popped to the dashboard, which is kept, and the form is pushed.
                    // Being on the timesheet screen, NewTimesheet is a no-op; on the dashboard it
                    // navigates.
                    if (navController.currentDestination!!.id != R.id.expenseEnvelopesFragment) {
                        popToDestination(R.id.dashboardFragment, false)
                        navigateTo(DashboardDirections.createNewEnvelopeGlobal())
                    }
                }
                ShortcutDestination.NewReceiptDraft -> {
                    if (navController.currentDestination!!.id != R.id.expenseLinesFragment) {
                        popToDestination(R.id.dashboardFragment, false)
                        navigateTo(DashboardDirections.actionCreateReceiptEntryDraftGlobal())
                    }
                }
                ShortcutDestination.NewTimeEntryDraft -> {
                    if (navController.currentDestination!!.id != 2131362120) {
                        popToDestination(R.id.dashboardFragment, false)
                        navigateTo(DashboardDirections.actionCreateTimeEntryDraftGlobal())
                    }
                }
                ShortcutDestination.NewTimesheet -> {
                    if (navController.currentDestination!!.id != R.id.timesheetFragment) {
                        popToDestination(R.id.dashboardFragment, false)
                        navigateTo(DashboardDirections.createNewTimesheetGlobal())
                    }
                }
                ShortcutDestination.Dashboard -> {
                    Log.d("perf", "navigate do dashboard")
                    // popBackStack's result is ignored, so if the dashboard is not on the back
                    // stack nothing changes.
                    popToDestination(R.id.dashboardFragment, false)
                }
                else -> {}
            }
        }
    }

    private fun handleDeepLinkData(intent: Intent) {
        // Only an intent carrying a data URI is passed on as an OAuth response; without one
        // nothing happens.
        intent.data?.let {
            oauthViewModel.sendEvent(OAuthViewModel.Event.ProcessOAuthAuthResponse(it))
        }
    }

    private val isLoginSSOSetup: Boolean
        get() {
            val data = intent
            var isLoginSSOSetup: Boolean? = null
            if (data != null) {
                isLoginSSOSetup = data.getBooleanExtra("idpSSOActive", false)
            }

            // Amounts to the launch intent's idpSSOActive extra, false when it is absent.
            return isLoginSSOSetup != null && isLoginSSOSetup == true
        }

    private fun handleSsoIntentIfActive(): Boolean {
        // The extra is removed before handling, so the same launch intent cannot start SSO twice.
        // The result says only whether the flag was set, not whether handleSsoIntent succeeded: a
        // failed SSO link still returns true.
        return isLoginSSOSetup.also {
            if (it) {
                intent?.removeExtra("idpSSOActive")
                handleSsoIntent()
            }
        }
    }

    private fun handleSsoIntent(): Boolean {
        val data = intent
        val error = if (data.action !== "android.intent.action.VIEW") {
            resources.getString(2131952041)
        } else {
            val uri =
                data.data
            // An empty error string means success; each failure picks its own message resource and
            // the flow continues to the dialog below.
            if (uri != null) {
                val scheme = uri.scheme
                val host = uri.getQueryParameter("host")
                val baseHost = uri.getQueryParameter("base_host")
                val exchangeId = uri.getQueryParameter("t")
                if (host == null || host.isEmpty()) {
                    resources.getString(2131952037)
                } else {
                    val idpSetupURL =
                        buildHostUrl(scheme, baseHost ?: host)
                    val tenantUrl =
                        buildHostUrl(scheme, host)
                    // The cache is cleared before the new login attempt starts.
                    oauthUseCase.clearCache()
                    OpenAirApplication.getInstance().onLoginAttempt(
                        idpSetupURL,
                        "",
                        LoginMethod.LOGIN_SSO_IdP,
                        exchangeId ?: "",
                        tenantUrl
                    )
                    ""
                }
            } else {
                resources.getString(2131952040)
            }
        }
        if (error.isNotEmpty()) {
            // The error dialog carries ACTION_TOKEN_EXCHANGE_ERROR, which onDialogResult answers
            // by finishing the activity.
            AlertDialogs.showConfirmation(
                this,
                DialogAction.ACTION_TOKEN_EXCHANGE_ERROR,
                error,
                resources.getString(2131951620)
            )
            return false
        }
        return true
    }

    private fun buildHostUrl(scheme: String?, host: String?): String {
        var hostUrl = scheme + "://"
        if (host != null && !host.isEmpty()) {
            val parts =
                host.split(":".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            try {
                if (parts[0].isEmpty() || !HostValidator.isValid(parts[0])) {
                    return ""
                }
                hostUrl += parts[0]
                // Only the first segment after a colon is used as the port; further segments are
                // ignored.
                if (parts.size > 1) {
                    val port = parts[1]
                    // A non-numeric port makes Integer.valueOf throw NumberFormatException, which
                    // the catch below handles by leaving the port out.
                    if (Integer.valueOf(port) > 0) {
                        hostUrl += ":" + port
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                Log.d("", e.message ?: "IndexOutOfBoundsException")
            } catch (e: NumberFormatException) {
                Log.d("", e.message ?: "NumberFormatException")
            }
            return hostUrl
        }
        return ""
    }

    private fun obtainLoadingDialog(): LoadingDialog {
        // Reused across successive progress states until the hidden state clears the field.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, AppContext.strings.get(2131952391))
        }
        return loadingDialog!!
    }

    // The soft keyboard is treated as open when it hides more than this height of the window
    private fun isKeyboardVisible(): Boolean {
        val rect = Rect()
        val view = rootView
        val threshold = Dimensions.dpToPx(111)
        view.getWindowVisibleDisplayFrame(rect)
        // Compares the full root height with the visible frame: a 2000 px root with a 1200 px
        // visible frame hides 800 px, so the keyboard counts as open when the threshold is
        // smaller. The threshold in pixels depends on screen density.
        return view.rootView.height - rect.height() > threshold
    }

    fun observeKeyboardVisibility(): Observable<Boolean> {
        // Each subscriber registers its own layout listener and gets a value after every layout
        // pass, repeats included; disposing the subscription removes the listener. rootView is
        // read at subscribe time, so the binding must already be inflated.
        return Observable.create { emitter ->
            val contentView = rootView
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                emitter.onNext(isKeyboardVisible())
            }
            contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            emitter.setCancellable {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }

    /**
     * Actions are matched by ordinal. An accepted identity override with a payload is forwarded,
     * and a null payload sends nothing; either way the dashboard opens. A cancel posts a message
     * and a rejection and returns without opening the dashboard. A token-exchange error finishes
     * the activity and still requests the dashboard.
     */
    override fun onDialogResult(idpResultStatus: Int, actionId: Int, payload: DialogPayload?) {
        if (actionId == DialogAction.ACTION_OVERRIDE_IDENTITY.ordinal) {
            if (idpResultStatus == RESULT_OK) {
                Log.d("OAuth", "result confirmed")
                if (payload != null) {
                    oauthViewModel.sendEvent(OAuthViewModel.Event.IdentityChangeAccepted(payload))
                }
            } else if (idpResultStatus == RESULT_CANCELED) {
                Log.d("OAuth", "result canceled")
                NotificationCenter.getMessageSubject().onNext(resources.getString(2131952092))
                oauthViewModel.sendEvent(OAuthViewModel.Event.IdentityChangeRejected.INSTANCE)
                return
            }
        } else if (actionId == DialogAction.ACTION_TOKEN_EXCHANGE_ERROR.ordinal) {
            finish()
        }
        openDashboard()
    }

    fun preventClicks(v: View) {
    }

    private fun navigateTo(direction: NavDirections) {
        Log.d(logTag(this), "navigateTo() called with: direction =")
        this.navController.navigate(direction)
    }

    private fun openDashboard() {
        // Posted to the UI thread, so this may be called from any thread; on the UI thread it runs
        // at once.
        runOnUiThread {
            navigateTo(DashboardDirections.openDashboardGlobal())
        }
    }

    private fun showLoginForm() {
        navigateTo(DashboardDirections.openLoginFormGlobal())
    }

    private fun popToDestination(destinationId: Int, inclusive: Boolean) {
        // With inclusive false the target destination stays on the stack and only the entries
        // above it are removed.
        this.navController.popBackStack(destinationId, inclusive)
    }

    private fun showAlert(action: DialogAction, title: String?, message: String?, detail: String?) {
        // The alert is built for the given action so its answer comes back through onDialogResult.
        AlertDialogs.actionDialog(this, action, title, message, detail).show()
    }

    private fun openEulaScreen() {
        // (OAuthViewModel has no Reset event)
        navigateTo(DashboardDirections.showEulaGlobal())
    }

    /**
     * Accepting the EULA resets OAuth state. A pending SSO link is then handled; without one, the
     * user goes up and sees the login form if not logged in. Up goes past the EULA's handleBack:
     * the view model stores the acceptance on its own thread, so the EULA may still read as not
     * accepted and would close the app.
     */
    fun eulaAccepted(view: View) {
        oauthViewModel.sendEvent(OAuthViewModel.Event.AcceptEula(29))
        // (OAuthViewModel has no Reset event)
        if (handleSsoIntentIfActive()) {
            // After SSO handling only the EULA entry is popped, through the nav controller found
            // from the clicked view.
            Navigation.findNavController(view).popBackStack()
        } else if (!OpenAirApplication.getInstance().isLoggedIn()) {
            // Going up first means the login form is pushed on top of the screen that was beneath
            // the EULA.
            navController.navigateUp()
            showLoginForm()
        } else {
            navController.navigateUp()
        }
    }

    companion object {
        /**
         * Set in onCreate and onResume; getInstance returns null until an activity has been
         * created.
         */
        private var currentInstance: OpenAirActivity? = null

        fun getInstance(): OpenAirActivity? = currentInstance
    }
}
