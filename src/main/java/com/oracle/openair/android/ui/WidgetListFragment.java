/*
 * Fragment that shows the widget list in a ComposeView and offers an edit menu item. It holds two
 * lazily created view models: a SettingsViewModel kept in the fragment's own store through the
 * supplier chain built in the constructor, and a DashboardWidgetViewModel kept in the hosting
 * activity's store. onViewCreated turns off the home button through the base class's view model
 * and registers the fragment as a MenuProvider bound to the view lifecycle. Choosing the edit item
 * sends Edit to the activity-scoped view model and then goes back.
 */
package com.oracle.openair.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dashboard.DashboardWidgetViewModel;
import app.dashboard.TimeCardAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.oauth.DismissMode;
import app.oauth.OAuthViewModel;

import theme.ThemeKt;

import app.settings.widget.SettingsViewModel;

public final class WidgetListFragment extends OpenAirBaseFragment implements MenuProvider {
    /**
     * Lives in the activity's ViewModelStore, so it outlives this fragment; here it is used only
     * to send Edit.
     */
    private final Lazy sharedViewModel2;
    private final Lazy widgetListViewModel;

    public WidgetListFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE means no synchronization, so both owner lazies must be read from a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // FragmentSupplier returns this fragment, so the SettingsViewModel lives in the fragment's
        // own store.
        Lazy ownerLazy = LazyKt.lazy(mode, new ViewModelStoreOwnerSupplier(fragmentSupplier));
        // The null extras supplier makes CreationExtrasSupplier fall back to this fragment's
        // default creation extras.
        this.widgetListViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(null, ownerLazy), new DefaultFactorySupplier(this, ownerLazy));

        // The shared view model is scoped to the hosting activity
        final class ActivityOwnerSupplier extends Lambda implements Function0 {
            ActivityOwnerSupplier() {
                super(0);
            }

            @Override
            public final ViewModelStoreOwner invoke() {
                FragmentActivity activity = WidgetListFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            }
        }
        // The activity is not looked up until this lazy is first read, so constructing the
        // fragment before it is attached never reaches requireActivity.
        Lazy sharedOwnerLazy = LazyKt.lazy(mode, new SharedOwnerSupplier(new ActivityOwnerSupplier()));
        this.sharedViewModel2 = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardWidgetViewModel.class), new SharedViewModelStoreSupplier(sharedOwnerLazy), new SharedCreationExtrasSupplier(null, sharedOwnerLazy), new SharedFactorySupplier(this, sharedOwnerLazy));
    }

    /**
     * The first read creates or fetches the view model, which needs the fragment attached because
     * the owner comes from requireActivity.
     */
    private final DashboardWidgetViewModel getSharedViewModel2() {
        return (DashboardWidgetViewModel) this.sharedViewModel2.getValue();
    }

    /**
     * Public because WidgetListContent reads it during composition, for both the state and the
     * event forwarder.
     */
    public final SettingsViewModel getWidgetListViewModel() {
        return (SettingsViewModel) this.widgetListViewModel.getValue();
    }

    /**
     * No-op; the composed list reads its data from the view model state instead.
     */
    @Override
    protected void refreshContent() {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() == 2131362688) {
            getSharedViewModel2().send(TimeCardAction.Edit.INSTANCE);
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The superclass result is discarded, and the ComposeView built here becomes the
        // fragment's view.
        super.onCreateView(inflater, container, bundle);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        final class ThemedContent extends Lambda implements Function2 {
            ThemedContent() {
                super(2);
            }

            public final void invoke(Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1011596780, changed, -1, "com.oracle.openair.android.ui.WidgetListFragment.onCreateView.<anonymous>.<anonymous> (WidgetListFragment.kt:38)");
                }
                // AppTheme wraps WidgetListContent; the key 1596250933 matches the one
                // WidgetListContent passes to traceEventStart.
                ThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(composer, 1596250933, true, new WidgetListContent(WidgetListFragment.this)), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The instance key 1011596780 matches ThemedContent's trace key.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1011596780, true, new ThemedContent()));
        return composeView;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Inflates menu 2131623946, hides item 2131362765 and shows the edit item; if the inflated
        // menu lacked either id, setVisible would throw on null.
        menuInflater.inflate(2131623946, menu);
        MenuItem findItem = menu.findItem(2131362765);
        MenuItem editItem = menu.findItem(2131362688);
        findItem.setVisible(false);
        editItem.setVisible(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The home button is switched off: the indicator is set to DISABLED and display-as-up to
        // false.
        getViewModel().sendEvent(new OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.DISABLED));
        getViewModel().sendEvent(new OAuthViewModel.Event.DisplayHomeAsUpEnabled(false));
        // Bound to the view lifecycle owner at STARTED, so the menu is added while the view is
        // started and removed when it stops or is destroyed, with no manual removeMenuProvider.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.STARTED);
    }
}
