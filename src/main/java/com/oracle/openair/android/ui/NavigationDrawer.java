/*
 * Connects a DrawerLayout to DrawerViewModel. On create it renders the drawer's Compose content.
 * While started, it turns the view model's navigation outputs into deferred actions that run only
 * after the drawer has finished closing, and turns edit-mode changes into drawer lock modes. It
 * observes both the lifecycle and the drawer: the constructor registers for lifecycle events,
 * onStart attaches the drawer listener and subscriptions, onStop removes them, and onDestroy
 * unregisters. pendingAction is the mutable state handed from the schedule methods to
 * onDrawerClosed, and every navigation goes through the nav controller of OpenAirActivity's
 * current fragment.
 */
package com.oracle.openair.android.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.DisposableExtensions;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import app.history2.MainViewModel;
import app.oauth.DrawerViewModel;
import app.oauth.OAuthViewModel;
import app.ui.binding.ComposeHostBinding;
import app.ui.binding.DrawerActivityBinding;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.android.dashboard.view.DashboardTargets;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationDrawer implements DrawerLayout.DrawerListener, DefaultLifecycleObserver {
    /**
     * Its ComposeView receives the drawer content in onCreate.
     */
    private final ComposeHostBinding bindingDrawer;
    private final DrawerActivityBinding binding;
    /**
     * Supplies the MainState that NavigationDrawerContent shows in the drawer.
     */
    private final MainViewModel userDetailViewModel;
    private final Lifecycle lifecycle;
    private final DrawerLayout drawerLayout;
    private final DrawerViewModel drawerViewModel;
    /**
     * Receives a ForceUpdate event each time the drawer view model emits a synchronization
     * request.
     */
    private final OAuthViewModel openAirActivityViewModel;
    /**
     * Holds the subscriptions made in onStart. CompositeDisposable.clear disposes them but leaves
     * the container reusable, so each start subscribes afresh without piling up old subscriptions.
     */
    private CompositeDisposable subscriptions;
    private CompositeDisposable stopSubscriptions;
    // Navigation that runs once the drawer has finished closing
    private Runnable pendingAction;

    public NavigationDrawer(
        ComposeHostBinding bindingDrawer,
        DrawerActivityBinding binding,
        MainViewModel userDetailViewModel,
        Lifecycle lifecycle,
        DrawerViewModel drawerViewModel,
        OAuthViewModel openAirActivityViewModel
    ) {
        super();
        Intrinsics.checkNotNullParameter(bindingDrawer, "bindingDrawer");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(userDetailViewModel, "userDetailViewModel");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(drawerViewModel, "drawerViewModel");
        Intrinsics.checkNotNullParameter(openAirActivityViewModel, "openAirActivityViewModel");
        this.bindingDrawer = bindingDrawer;
        this.binding = binding;
        this.userDetailViewModel = userDetailViewModel;
        this.lifecycle = lifecycle;
        this.drawerViewModel = drawerViewModel;
        this.openAirActivityViewModel = openAirActivityViewModel;
        this.subscriptions = new CompositeDisposable();
        this.stopSubscriptions = new CompositeDisposable();
        DrawerLayout drawerLayout = binding.drawerLayout;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawerLayout");
        this.drawerLayout = drawerLayout;
        // A LifecycleRegistry replays the events up to its current state to a newly added
        // observer. So a drawer built after the owner has started still gets onCreate and onStart.
        lifecycle.addObserver(this);
    }

    /**
     * Looks up the NavController from the activity's current fragment on every call instead of
     * keeping one. Throws a NullPointerException if there is no OpenAirActivity instance or no
     * current fragment, so it must run only while the activity is showing a fragment.
     */
    private final void navigateTo(NavDirections directions) {
        NavHostFragment.Companion navHostCompanion = NavHostFragment.Companion;
        OpenAirActivity activity = OpenAirActivity.Companion.getInstance();
        Intrinsics.checkNotNull(activity);
        Fragment fragment = activity.getCurrentFragment();
        Intrinsics.checkNotNull(fragment);
        navHostCompanion.findNavController(fragment).navigate(directions);
    }

    /**
     * Static accessor that lets NavigationDrawerContent read the private drawer view model.
     */
    public static final DrawerViewModel access$getDrawerViewModel(NavigationDrawer drawer) {
        return drawer.drawerViewModel;
    }

    public static final MainViewModel access$getUserDetailViewModel(NavigationDrawer drawer) {
        return drawer.userDetailViewModel;
    }

    /**
     * This static entry point and the ones after it let the anonymous consumers in onStart reach
     * the private schedule and dispatch methods.
     */
    public static final void callScheduleDashboardNavigation(NavigationDrawer drawer) {
        drawer.scheduleDashboardNavigation();
    }

    public static final void callScheduleDraftListNavigation(NavigationDrawer drawer) {
        drawer.scheduleDraftListNavigation();
    }

    public static final void callScheduleEnvelopeListNavigation(NavigationDrawer drawer, int status) {
        drawer.scheduleEnvelopeListNavigation(status);
    }

    public static final void callScheduleLoginFormNavigation(NavigationDrawer drawer) {
        drawer.scheduleLoginFormNavigation();
    }

    public static final void callScheduleSettingsNavigation(NavigationDrawer drawer) {
        drawer.scheduleSettingsNavigation();
    }

    public static final void callScheduleTimesheetListNavigation(NavigationDrawer drawer, int status) {
        drawer.scheduleTimesheetListNavigation(status);
    }

    public static final void callDispatchNavigationEvent(NavigationDrawer drawer) {
        drawer.dispatchNavigationEvent();
    }

    /**
     * Always closes the drawer, but queues the dashboard navigation only when the current
     * destination is not dashboardFragment. Choosing home while already on the dashboard therefore
     * just closes the drawer and pushes no duplicate. Throws a NullPointerException if the
     * controller has no current destination.
     */
    private final void scheduleDashboardNavigation() {
        this.drawerLayout.closeDrawers();
        NavHostFragment.Companion navHostCompanion = NavHostFragment.Companion;
        OpenAirActivity activity = OpenAirActivity.Companion.getInstance();
        Intrinsics.checkNotNull(activity);
        Fragment fragment = activity.getCurrentFragment();
        Intrinsics.checkNotNull(fragment);
        NavDestination destination = navHostCompanion.findNavController(fragment).getCurrentDestination();
        Intrinsics.checkNotNull(destination);
        if (destination.getId() != R.id.dashboardFragment) {
            this.pendingAction = () -> openDashboard(this);
        }

    }

    /**
     * Runs later from onDrawerClosed. It builds the direction from
     * ActionDirections.newPlainActionTwo at that moment and navigates with it.
     */
    private static final void openDashboard(NavigationDrawer this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavDirections directions = ActionDirections.newPlainActionTwo();
        Intrinsics.checkNotNullExpressionValue(directions, "openDashboardGlobal(...)");
        this$0.navigateTo(directions);
    }

    private final void scheduleDraftListNavigation() {
        this.drawerLayout.closeDrawers();
        // Queued after the close request. The action still runs, because onDrawerClosed fires only
        // when the close finishes.
        this.pendingAction = () -> openDraftList(this);
    }

    private static final void openDraftList(NavigationDrawer this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavDirections directions = ActionDirections.newPlainActionThree();
        Intrinsics.checkNotNullExpressionValue(directions, "openDraftListGlobal(...)");
        this$0.navigateTo(directions);
    }

    /**
     * The lambda captures status, so the value carried by the request is applied when the drawer
     * closes. For example, an emitted 3 becomes setStatus(3) on the envelope-list direction.
     */
    private final void scheduleEnvelopeListNavigation(int status) {
        this.pendingAction = () -> openEnvelopeList(status, this);
        this.drawerLayout.closeDrawers();
    }

    private static final void openEnvelopeList(int status, NavigationDrawer this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A fresh direction object is built at run time, and its status is set before navigating.
        ActionDirections.OpenEnvelopeListGlobal directions = DashboardTargets.openFormAction();
        Intrinsics.checkNotNullExpressionValue(directions, "openEnvelopeListGlobal(...)");
        directions.setStatus(status);
        this$0.navigateTo((NavDirections)directions);
    }

    private final void scheduleLoginFormNavigation() {
        // A newer request overwrites any queued action, so only the last request before the drawer
        // closes takes effect.
        this.pendingAction = () -> openLoginForm(this);
        this.drawerLayout.closeDrawers();
    }

    private static final void openLoginForm(NavigationDrawer this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionDirections.OpenLoginFormGlobal directions = ActionDirections.openLoginForm();
        Intrinsics.checkNotNullExpressionValue(directions, "openLoginFormGlobal(...)");
        this$0.navigateTo(directions);
    }

    private final void scheduleSettingsNavigation() {
        this.drawerLayout.closeDrawers();
        this.pendingAction = () -> openSettings(this);
    }

    private static final void openSettings(NavigationDrawer this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavDirections directions = ActionDirections.newPlainActionFive();
        Intrinsics.checkNotNullExpressionValue(directions, "openSettingsGlobal(...)");
        this$0.navigateTo(directions);
    }

    private final void scheduleTimesheetListNavigation(int status) {
        // Same deferral as the envelope list. The captured status is set on the timesheet-list
        // direction when the drawer closes.
        this.pendingAction = () -> openTimesheetList(status, this);
        this.drawerLayout.closeDrawers();
    }

    private static final void openTimesheetList(int status, NavigationDrawer this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionDirections.OpenTimesheetListGlobal directions = DashboardTargets.openExpenseListAction();
        Intrinsics.checkNotNullExpressionValue(directions, "openTimesheetListGlobal(...)");
        directions.setStatus(status);
        this$0.navigateTo((NavDirections)directions);
    }

    /**
     * Passes a synchronization request from the drawer view model to the activity view model as
     * ForceUpdate. Drawer state is not touched.
     */
    private final void dispatchNavigationEvent() {
        this.openAirActivityViewModel.sendEvent(OAuthViewModel.Event.ForceUpdate.INSTANCE);
    }

    public final void closeDrawer() {
        // Closes only the start drawer, whereas the schedule methods use closeDrawers, which
        // closes every drawer in the layout.
        this.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public final boolean isEndDrawerLockedOpen() {
        // 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN, the mode the edit-mode subscription sets.
        return this.drawerLayout.getDrawerLockMode(GravityCompat.END) == 2;
    }

    public final boolean isStartDrawerOpen() {
        return this.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public final void openDrawer() {
        this.drawerLayout.openDrawer(GravityCompat.START);
    }

    public final void setDrawerLockMode(int state) {
        // With no gravity given, the mode applies to every drawer in the layout.
        this.drawerLayout.setDrawerLockMode(state);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // 1 is LOCK_MODE_LOCKED_CLOSED. Once closed, the drawer cannot be swiped open until the
        // lock mode changes, though programmatic openDrawer calls still work.
        this.setDrawerLockMode(1);
        // Runs the queued navigation now that the close animation is done, then clears it so a
        // later close does not repeat it. If the action throws, the field is not reset.
        Runnable action = this.pendingAction;
        if (action != null) {
            action.run();
        }

        this.pendingAction = null;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onCreate(owner);
        final class DrawerComposition extends Lambda implements Function2 {
            DrawerComposition() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                // Skips this group when the changed flags show no input changed and the composer
                // allows skipping. Otherwise it renders.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1896370142, changed, -1, "com.oracle.openair.android.ui.NavigationDrawer.onCreate.<anonymous>.<anonymous> (NavigationDrawer.kt:72)");
                    }

                    // AppTheme is called with false as its first argument. The
                    // NavigationDrawerContent lambda renders the drawer inside the theme.
                    theme.ThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(composer, 540138169, true, new NavigationDrawerContent(NavigationDrawer.this)), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        this.bindingDrawer.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1896370142, true, new DrawerComposition()));
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStop(owner);
        this.subscriptions.clear();
        DisposableExtensions.trigger(this.drawerViewModel.getInput().getDismissChangePressed());
        this.drawerLayout.removeDrawerListener(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Clears stopSubscriptions and removes this observer, so the lifecycle no longer holds the
        // drawer after destroy.
        DefaultLifecycleObserver.super.onDestroy(owner);
        this.stopSubscriptions.clear();
        this.lifecycle.removeObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
        this.drawerLayout.addDrawerListener(this);
        Disposable disposable = this.drawerViewModel.getOutput().getRunSynchronization().subscribe(new Consumer() {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationDrawer.callDispatchNavigationEvent(NavigationDrawer.this);
            }

            @Override
            public void accept(Object value) {
                this.handle((Unit)value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Each subscription is added to subscriptions so that onStop disposes it.
        DisposableExtensions.addTo(disposable, this.subscriptions);
        disposable = this.drawerViewModel.getOutput().getNavigateToLogin().subscribe(new Consumer() {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationDrawer.callScheduleLoginFormNavigation(NavigationDrawer.this);
            }

            @Override
            public void accept(Object value) {
                this.handle((Unit)value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, this.subscriptions);
        disposable = this.drawerViewModel.getOutput().getNavigateToSettings().subscribe(new Consumer() {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationDrawer.callScheduleSettingsNavigation(NavigationDrawer.this);
            }

            @Override
            public void accept(Object value) {
                this.handle((Unit)value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, this.subscriptions);
        disposable = this.drawerViewModel.getOutput().getNavigateToInbox().subscribe(new Consumer() {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationDrawer.callScheduleDraftListNavigation(NavigationDrawer.this);
            }

            @Override
            public void accept(Object value) {
                this.handle((Unit)value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, this.subscriptions);
        disposable = this.drawerViewModel.getOutput().getNavigateToHome().subscribe(new Consumer() {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationDrawer.callScheduleDashboardNavigation(NavigationDrawer.this);
            }

            @Override
            public void accept(Object value) {
                this.handle((Unit)value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, this.subscriptions);
        // The timesheet and envelope streams carry an integer status. It is unboxed from Number
        // and passed on to the matching schedule method.
        disposable = this.drawerViewModel.getOutput().getNavigateToTimesheet().subscribe(new Consumer() {
            public final void handle(int status) {
                NavigationDrawer.callScheduleTimesheetListNavigation(NavigationDrawer.this, status);
            }

            @Override
            public void accept(Object value) {
                this.handle(((Number)value).intValue());
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, this.subscriptions);
        disposable = this.drawerViewModel.getOutput().getNavigateToEnvelope().subscribe(new Consumer() {
            public final void handle(int status) {
                NavigationDrawer.callScheduleEnvelopeListNavigation(NavigationDrawer.this, status);
            }

            @Override
            public void accept(Object value) {
                this.handle(((Number)value).intValue());
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, this.subscriptions);
        disposable = this.drawerViewModel.getOutput().getNavigateToLogin().subscribe(new Consumer() {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationDrawer.callScheduleLoginFormNavigation(NavigationDrawer.this);
            }

            @Override
            public void accept(Object value) {
                this.handle((Unit)value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, this.subscriptions);
        // distinctUntilChanged re-applies the lock mode only when edit mode flips. For example,
        // states with edit mode true, true, false set locked-open once and then unlocked once.
        disposable = this.drawerViewModel.getOutput().getDrawerState().map(EditModeMapper.INSTANCE).distinctUntilChanged().subscribe(new Consumer() {
            public final void handle(boolean editMode) {
                if (editMode) {
                    // 2 is LOCK_MODE_LOCKED_OPEN, which holds the drawer open during edit mode.
                    NavigationDrawer.this.setDrawerLockMode(2);
                } else {
                    // 0 is LOCK_MODE_UNLOCKED, which restores normal swipe behaviour.
                    NavigationDrawer.this.setDrawerLockMode(0);
                }

            }

            @Override
            public void accept(Object value) {
                this.handle(((Boolean)value).booleanValue());
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, this.subscriptions);
    }

}
