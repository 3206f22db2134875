/*
 * Feeds a ViewPager2 the ticket screen's pages and tab titles for the details, attachments and
 * policy tabs. Tab positions start at the TicketTab ordinals. From onStart on, each tabs value
 * from the view model replaces them, along with the visible tab count, the attachment count and
 * the policy state. Every update ends with notifyDataSetChanged. The adapter observes the given
 * lifecycle owner, so the subscription is made in onStart and released in onStop.
 */
package com.oracle.openair.android.ui.expense.ticket;

import Q5.a_2;
import Q5.b_2;

import Z5.Q_2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.attachment.list.AttachmentDetailFragment;
import com.oracle.openair.android.ui.BaseFragment;
import app.attachment.AppPreferences;
import app.history2.ItemState;
import ticket.TicketNavigationFragment;
import ticket.TicketPriceFormFragment;
import app.envelope2.TicketFormContract;
import app.envelope2.TicketTab;
import app.envelope2.TicketTabsViewModel;

import java.util.Objects;

public final class TicketPagerAdapter extends FragmentStateAdapter implements DefaultLifecycleObserver {
    private final Context context;
    private final TicketFormContract viewModel;
    /**
     * Stays 0 until the first tabs value arrives, so the pager shows no pages before then.
     */
    private int itemCount;
    private int detailsTabPosition;
    private int attachmentsTabPosition;
    private int attachmentCount;
    private int policyTabPosition;
    /**
     * A HIGHLIGHTED state adds a coloured " (!)" marker to the policy title.
     */
    private ItemState policyState;
    private a_2 disposables;

    public TicketPagerAdapter(final LifecycleOwner lifecycleOwner, final Context context, final FragmentManager fragmentManager, final TicketFormContract viewModel, final Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.context = context;
        this.viewModel = viewModel;
        this.detailsTabPosition = TicketTab.Details.ordinal();
        this.attachmentsTabPosition = TicketTab.Attachments.ordinal();
        this.policyTabPosition = TicketTab.Policy.ordinal();
        this.policyState = ItemState.ENABLED;
        this.disposables = new a_2();
        // Registers with the owner that is passed in, which need not be the lifecycle handed to
        // the base adapter.
        lifecycleOwner.getLifecycle().addObserver(this);
    }
    
    public final CharSequence getPageTitle(final int n) {
        // Positions are checked in the order details, policy, attachments, so if two tabs share a
        // position the earlier check wins.
        if (n == this.detailsTabPosition) {
            return AppPreferences.Companion.getString(2131951868);
        }
        if (n == this.policyTabPosition) {
            final SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf((CharSequence)AppPreferences.Companion.getString(2131951986));
            if (this.policyState == ItemState.HIGHLIGHTED) {
                spannableStringBuilder.append((CharSequence)" (!)", new ForegroundColorSpan(ContextCompat.getColor(this.context, 2131099796)), 33);
            }
            return (CharSequence)spannableStringBuilder;
        }
        if (n == this.attachmentsTabPosition) {
            if (this.attachmentCount > 0) {
                // Example: with 3 attachments the title becomes the attachments label followed by
                // " (3)"; with 0 attachments it is the bare label.
                final StringBuilder append = new StringBuilder().append(AppPreferences.Companion.getString(2131951617)).append(" (");
                return (CharSequence)append.append(this.attachmentCount).append(')').toString();
            }
            return (CharSequence)AppPreferences.Companion.getString(2131951617);
        }
        else {
            // Any other position gets a placeholder title rather than an exception.
            return "title not implemented";
        }
    }
    
    @Override
    public Fragment createFragment(final int n) {
        BaseFragment fragment = null;
        // The details case leaves the block by falling through the if, while the other two leave
        // with break. A position that matches no tab throws NotImplementedError, so itemCount must
        // stay within the positions the view model supplies.
        select: {
            if (n == this.detailsTabPosition) {
                fragment = new TicketPriceFormFragment();
            }
            else {
                if (n == this.attachmentsTabPosition) {
                    fragment = new AttachmentDetailFragment();
                    break select;
                }
                if (n == this.policyTabPosition) {
                    fragment = new TicketNavigationFragment();
                    break select;
                }
                throw new kotlin.NotImplementedError();
            }
        }
        return fragment;
    }
    
    // Subscribes to tab changes and refreshes the pager with the new layout
    @Override
    public void onStart(final LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        final b_2 subscribe = P5.l_2.of(this.viewModel.getOutput().getTabsViewModel()).x().m0(new S5.e_2() {
            public final void onTabsChanged(final TicketTabsViewModel ticketTabsViewModel) {
                // Every field is updated before notifyDataSetChanged, so the pager rebuilds
                // against one consistent layout.
                TicketPagerAdapter.this.itemCount = ticketTabsViewModel.getVisibleTabCount();
                TicketPagerAdapter.this.attachmentCount = ticketTabsViewModel.getNumberOfAttachments();
                TicketPagerAdapter.this.detailsTabPosition = ticketTabsViewModel.getDetailsIndex();
                TicketPagerAdapter.this.attachmentsTabPosition = ticketTabsViewModel.getAttachmentsIndex();
                TicketPagerAdapter.this.policyTabPosition = ticketTabsViewModel.getPolicyIndex();
                final Object itemState = ticketTabsViewModel.getTabStates().get(TicketTab.Policy);
                // The tab states must contain a Policy entry; a missing one throws
                // NullPointerException here.
                Objects.requireNonNull(itemState);
                TicketPagerAdapter.this.policyState = (ItemState) itemState;
                TicketPagerAdapter.this.notifyDataSetChanged();
            }
            
            @Override
            public void a(final Object o) {
                // Forwards each emitted value, cast to TicketTabsViewModel, to onTabsChanged.
                this.onTabsChanged((TicketTabsViewModel)o);
            }
        });
        // The subscription goes in with disposables, the collection that onStop acts on, so each
        // start makes a fresh subscription.
        Q_2.b(subscribe, this.disposables);
    }
    
    @Override
    public int getItemCount() {
        // Returns the visible tab count from the last tabs value, not the number of tab kinds.
        return this.itemCount;
    }
    
    // Drops the tab subscriptions
    @Override
    public void onStop(final LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
        this.disposables.f();
    }
}
