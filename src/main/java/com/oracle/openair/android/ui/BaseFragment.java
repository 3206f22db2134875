/*
 * Base fragment that ties subscription bags, a started flag and guarded navigation to the
 * lifecycle. Each of the four Q5.a_2 bags gets f() at its own points: disposables on stop,
 * menuDisposables on options-menu creation and destruction and on view destruction,
 * viewDisposables on view and fragment destruction, and boundDisposables on fragment destruction
 * only. onStart clears the navigated flag, may call refreshContent, then passes TRUE to
 * resumedSubject, and onStop passes FALSE. navigateTo posts to the UI thread, where
 * performNavigation issues at most one navigation per start.
 */
package com.oracle.openair.android.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import ui.util.Navigator;

import p1.y_2;

public abstract class BaseFragment extends Fragment implements Navigator {
    private final boolean refreshOnResume;
    /**
     * Set only when performNavigation issues a navigation and cleared only in onStart, so a second
     * navigateTo before the next start is dropped; a call skipped for lack of a matching action
     * leaves it false.
     */
    private boolean navigated = false;
    private Q5.a_2 disposables = new Q5.a_2();
    private Q5.a_2 viewDisposables = new Q5.a_2();
    private Q5.a_2 boundDisposables = new Q5.a_2();
    private Q5.a_2 menuDisposables = new Q5.a_2();
    /**
     * Given TRUE through h at the end of onStart and FALSE at the start of onStop; final, so every
     * caller of the getter sees the same instance.
     */
    private final j6.b_2 resumedSubject;

    public BaseFragment() {
        j6.b_2 subject = j6.b_2.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.resumedSubject = subject;
        this.refreshOnResume = true;
    }

    /**
     * Static so the posted Runnable can call it with the fragment; a null current destination
     * counts as having no action, and options is unwrapped to options.real only when it is
     * non-null.
     */
    private static final void performNavigation(BaseFragment baseFragment, NavDirections direction, y_2 options) {
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        Intrinsics.checkNotNullParameter(direction, "$direction");
        NavController navController = r1.d_2.a(baseFragment);
        if (!baseFragment.navigated) {
            NavDestination destination = navController.getCurrentDestination();
            // Only navigate when the current destination knows the action
            if ((destination != null ? destination.getAction(direction.getActionId()) : null) != null) {
                baseFragment.navigated = true;
                navController.navigate(direction, options != null ? options.real : null);
            }
        }
    }

    /**
     * Empty hook called once from onCreate; the bag it receives has no getter, so overriding this
     * is the only way a subclass reaches boundDisposables.
     */
    protected void bindDisposables(Q5.a_2 disposableBag) {
        Intrinsics.checkNotNullParameter(disposableBag, "disposableBag");
    }

    public final Q5.a_2 getDisposables() {
        return this.disposables;
    }

    public final Q5.a_2 getMenuDisposables() {
        return this.menuDisposables;
    }

    public final j6.b_2 getResumedSubject() {
        return this.resumedSubject;
    }

    public final Q5.a_2 getViewDisposables() {
        return this.viewDisposables;
    }

    public boolean navigateUp() {
        if (!isAdded()) {
            return false;
        }
        return r1.d_2.a(this).navigateUp();
    }

    public boolean popBackStackTo(int id, boolean inclusive) {
        return r1.d_2.a(this).popBackStack(id, inclusive);
    }

    protected abstract void refreshContent();

    /** Whether the drawer may follow the screen's lock state while this fragment is shown. */
    public boolean canUseDrawer() {
        return true;
    }

    /**
     * refreshOnResume is set true in the constructor and never changed, so a subclass must
     * override this to skip refreshContent in onStart.
     */
    protected boolean shouldRefreshOnResume() {
        return this.refreshOnResume;
    }

    @Override
    public void navigateTo(final NavDirections direction, final y_2 options) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        // The isAdded check guards requireActivity, which throws when the fragment has no
        // activity.
        if (!isAdded()) {
            return;
        }
        final BaseFragment baseFragment = this;
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                BaseFragment.performNavigation(baseFragment, direction, options);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses bind their subscriptions once, into a bag cleared when the fragment is
        // destroyed.
        bindDisposables(this.boundDisposables);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        this.menuDisposables.f();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        this.menuDisposables.f();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewDisposables.f();
        this.boundDisposables.f();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.menuDisposables.f();
        this.viewDisposables.f();
    }

    @Override
    public void onStop() {
        super.onStop();
        // FALSE reaches resumedSubject before the stop-scoped bag gets f(), the reverse of
        // onStart, where TRUE comes last.
        this.resumedSubject.h(Boolean.FALSE);
        this.disposables.f();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing navigated first lets a fragment that navigated away navigate again once it is
        // started; refreshContent runs before TRUE reaches resumedSubject.
        this.navigated = false;
        if (shouldRefreshOnResume()) {
            refreshContent();
        }
        this.resumedSubject.h(Boolean.TRUE);
    }
}
