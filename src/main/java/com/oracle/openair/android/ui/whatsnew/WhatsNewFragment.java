/*
 * Shows a swipeable series of pages chosen from the app version recorded for the previous run.
 * onViewCreated builds the page list and gives it to a ViewPager2 whose adapter creates one
 * WhatsNewPageFragment per page, with a tab strip tied to the pager. While started, it hides the
 * host toolbar and sends a drawer lock through the activity-scoped OAuthViewModel; onStop shows
 * the toolbar again.
 */
package com.oracle.openair.android.ui.whatsnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.oracle.openair.android.ui.OpenAirActivity;

import app.ui.binding.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.oauth.OAuthViewModel;

import ui.util.Backable;

import pages.WhatsNewPage;

import app.attachment.AppPreferences;

import app.model.ProtocolVersion;

public final class WhatsNewFragment extends Fragment implements Backable {
    /**
     * Resolves OAuthViewModel from the host activity's store, so it is the same instance the
     * activity and its other fragments get.
     */
    private final Lazy viewModelLazy;

    private final OAuthViewModel getViewModel() {
        return (OAuthViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Gives every tab an empty title, so the tab strip only marks which page is showing.
     */
    private static final void clearTabTitle(final TabLayout.Tab tab, final int pos) {
        tab.setText((CharSequence)"");
    }

    public WhatsNewFragment() {
        // The lazy first runs at the getViewModel call in onStart, when the fragment is attached
        // and requireActivity can succeed.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(OAuthViewModel.class),
                new ActivityViewModelStoreProducer(this),
                 new ActivityExtrasProducer((Function0)null, this),
                 new ActivityViewModelFactoryProducer(this));
    }

    private final void setupPager(ViewPager2 pager2, final List pages) {
        // The adapter is tied to this fragment and creates each page's fragment on demand from the
        // list passed in; getItemCount reads that list directly, so the list must not change once
        // it is set.
        pager2.setAdapter((FragmentStateAdapter)(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                WhatsNewPageFragment.Companion companion = WhatsNewPageFragment.Companion;
                return (Fragment)companion.newInstance((WhatsNewPage)pages.get(position));
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain the views that TabPagerBinding.bind looks up in
        // onViewCreated.
        return inflater.inflate(2131558700, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity hostActivity = this.requireActivity();

        OpenAirActivity activity;
        // The fragment registers as the current fragment only when the host is an OpenAirActivity;
        // other hosts skip this step.
        if (hostActivity instanceof OpenAirActivity) {
            activity = (OpenAirActivity)hostActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.setCurrentFragment((Fragment)this);
        }

        this.getViewModel().sendEvent(new OAuthViewModel.Event.ToolbarVisibility(false));
        this.getViewModel().sendEvent(new OAuthViewModel.Event.DrawerLocked(true));

    }

    @Override
    public void onStop() {
        super.onStop();
        this.getViewModel().sendEvent(new OAuthViewModel.Event.ToolbarVisibility(true));
        this.getViewModel().sendEvent(new OAuthViewModel.Event.DrawerLocked(true));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pages shown depend on the version the app last ran with.
        int lastRunVersionCode = AppPreferences.INSTANCE.getPreviousAppVersion();
        // Example: if V_3_0_0's code is at or below the stored code and V_4_0_0's code is above
        // it, fromV3 is true; each range includes its lower bound and excludes its upper bound.
        boolean fromV3;
        if (ProtocolVersion.V_3_0_0.getCode() <= lastRunVersionCode && lastRunVersionCode < ProtocolVersion.V_4_0_0.getCode()) {
            fromV3 = true;
        } else {
            fromV3 = false;
        }
        boolean isV4;
        if (ProtocolVersion.V_4_0_0.getCode() <= lastRunVersionCode && lastRunVersionCode < ProtocolVersion.V_4_3_0.getCode()) {
            isV4 = true;
        } else {
            isV4 = false;
        }
        boolean beforeV51;
        // A stored code of 0 or less makes beforeV51 false, so the V4 branch and the fallback
        // branch decide.
        if (lastRunVersionCode < ProtocolVersion.V_5_1_0.getCode() && lastRunVersionCode > 0) {
            beforeV51 = true;
        } else {
            beforeV51 = false;
        }
        List pages = (List)(new ArrayList());
        // Branch order settles overlaps: a code in the V4 range that is also below V_5_1_0 gets
        // these three pages, because beforeV51 is tested first.
        if (beforeV51) {
            pages.add(new WhatsNewPage(2131231148, 2131952529, 2131952528, 0, 8, (DefaultConstructorMarker)null));
            pages.add(new WhatsNewPage(2131231149, 2131952525, 2131952524, 0, 8, (DefaultConstructorMarker)null));
            pages.add(new WhatsNewPage(2131231150, 2131952527, 2131952526, 2131951771));
        } else if (isV4) {
            pages.add(new WhatsNewPage(2131231151, 2131952531, 2131952530, 2131951771));
        } else {
            // The list has seven pages when fromV3 holds and ten otherwise: one or four leading
            // pages, then the six shared pages below.
            if (fromV3) {
                pages.add(new WhatsNewPage(2131231152, 2131952533, 2131952532, 0, 8, (DefaultConstructorMarker)null));
            } else {
                pages.add(new WhatsNewPage(2131231144, 2131952516, 2131952515, 0, 8, (DefaultConstructorMarker)null));
                pages.add(new WhatsNewPage(2131231145, 2131952518, 2131952517, 0, 8, (DefaultConstructorMarker)null));
                pages.add(new WhatsNewPage(2131231146, 2131952520, 2131952519, 0, 8, (DefaultConstructorMarker)null));
                pages.add(new WhatsNewPage(2131231147, 2131952522, 2131952521, 0, 8, (DefaultConstructorMarker)null));
            }

            pages.add(new WhatsNewPage(2131231153, 2131952535, 2131952534, 0, 8, (DefaultConstructorMarker)null));
            pages.add(new WhatsNewPage(2131231154, 2131952537, 2131952536, 0, 8, (DefaultConstructorMarker)null));
            pages.add(new WhatsNewPage(2131231155, 2131952539, 2131952538, 0, 8, (DefaultConstructorMarker)null));
            pages.add(new WhatsNewPage(2131231148, 2131952529, 2131952528, 0, 8, (DefaultConstructorMarker)null));
            pages.add(new WhatsNewPage(2131231149, 2131952525, 2131952524, 0, 8, (DefaultConstructorMarker)null));
            // In each branch only the closing page gets a fourth resource value; the other pages
            // pass 0 there.
            pages.add(new WhatsNewPage(2131231150, 2131952527, 2131952526, 2131951771));
        }

        TabPagerBinding binding = TabPagerBinding.bind(view);
        ViewPager2 pager = binding.viewPager;
        this.setupPager(pager, (List)pages);


        // attach throws IllegalStateException if the pager has no adapter yet, which is why
        // setupPager runs first.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, WhatsNewFragment::clearTabTitle);
        mediator.attach();
    }

    @Override
    public boolean handleBack() {
        // Never takes back, so normal back handling applies.
        return true;
    }
}
