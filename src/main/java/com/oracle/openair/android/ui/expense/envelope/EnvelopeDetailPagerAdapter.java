/*
 * Pager adapter for the envelope detail tabs. It maps page positions to receipts, attachments,
 * policy and history fragments and supplies each tab's title. Positions start as EnvelopeTab
 * ordinals and are replaced by each emission of the view model's tabs stream, which also sets the
 * page count and attachment count and refreshes the pager. The adapter observes its own lifecycle:
 * it subscribes in onStart and clears the subscription in onStop, so updates arrive only while the
 * lifecycle is started.
 */
package com.oracle.openair.android.ui.expense.envelope;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.attachment.AppPreferences;

import app.attachment.list.TimeCardFragment;

import com.oracle.openair.android.ui.history.HistoryFragment;
import com.oracle.openair.mobile.HistoryNoteType;

import app.envelope2.EnvelopeTab;
import app.envelope2.EnvelopeTabs;
import app.envelope2.EnvelopeTabsViewModel;

import envelope.list.EnvelopeNavFragment;

import app.history.HistoryFragmentArgs;

import kotlin.NotImplementedError;

import ticket.TicketEntityListFragment;

import ui.util.TextMeasurer;

import y6.Intrinsics;

public final class EnvelopeDetailPagerAdapter extends FragmentStateAdapter implements DefaultLifecycleObserver {
   private final Activity activity;
   private int attachmentsCount;
   private int attachmentsTab;
   private final CompositeDisposable disposables;
   private final int envelopeId;
   private int historyTab;
   /**
    * Starts at 0, so the pager shows no pages until the tabs stream first emits.
    */
   private int itemCount;
   private final Lifecycle lifecycle;
   private int policyTab;
   private int receiptsTab;
   private final EnvelopeTabs viewModel;

   public EnvelopeDetailPagerAdapter(FragmentManager fragmentManager, EnvelopeTabs viewModel, int envelopeId, Lifecycle lifecycle, Activity activity) {
      super(fragmentManager, lifecycle);
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.viewModel = viewModel;
      this.envelopeId = envelopeId;
      this.lifecycle = lifecycle;
      this.activity = activity;
      this.receiptsTab = EnvelopeTab.Receipts.ordinal();
      this.policyTab = EnvelopeTab.Policy.ordinal();
      this.historyTab = EnvelopeTab.History.ordinal();
      this.attachmentsTab = EnvelopeTab.Attachments.ordinal();
      this.disposables = new CompositeDisposable();
      // Registers only after every field is set. Adding the observer to an already started
      // lifecycle delivers onStart at once, which subscribes immediately.
      lifecycle.addObserver(this);
   }

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment;
      // Positions are tested in this order, so if two tab fields held the same position, the
      // earlier fragment type wins. A position that matches none of them throws
      // NotImplementedError.
      if (position == this.receiptsTab) {
         fragment = new TicketEntityListFragment();
      } else if (position == this.attachmentsTab) {
         fragment = new TimeCardFragment();
      } else if (position == this.policyTab) {
         fragment = new EnvelopeNavFragment();
      } else {
         if (position != this.historyTab) {
            throw new NotImplementedError();
         }

         fragment = new HistoryFragment();
         // Only the history page gets arguments: the envelope id and the envelope note type,
         // packed through the args builder.
         fragment.setArguments((new HistoryFragmentArgs.Builder(this.envelopeId, HistoryNoteType.envelope)).build().toBundle());
      }

      return fragment;
   }

   @Override
   public int getItemCount() {
      return this.itemCount;
   }

   public final CharSequence getPageTitle(int position) {
      if (position == this.receiptsTab) {
         String title = AppPreferences.Companion.getString(2131952430);
         TextMeasurer measurer = TextMeasurer.INSTANCE;
         // The receipts title is cut to fit 45 percent of the screen width. For example, a 1080 px
         // screen allows 486 px, and the int cast drops any fraction.
         return measurer.truncateText(this.activity, title, 2132017533, (int) (measurer.getScreenWidth() * 0.45));
      } else if (position == this.policyTab) {
         return AppPreferences.Companion.getString(2131951986);
      } else if (position == this.historyTab) {
         return AppPreferences.Companion.getString(2131952024);
      } else if (position == this.attachmentsTab) {
         String title;
         // A positive count is appended in parentheses, so a count of 3 adds " (3)"; a count of
         // zero shows the bare title.
         if (this.attachmentsCount > 0) {
            title = AppPreferences.Companion.getString(2131951617) + " (" + this.attachmentsCount + ")";
         } else {
            title = AppPreferences.Companion.getString(2131951617);
         }

         return title;
      } else {
         return "title not implemented";
      }
   }

   @Override
   public void onStop(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onStop(owner);
      // clear disposes the current subscription but leaves the composite usable, so the next
      // onStart can add a new one.
      this.disposables.clear();
   }

   @Override
   public void onStart(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onStart(owner);
      Disposable disposable = this.viewModel.getOutput().getTabsViewModel().x().subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            this.handleTabs((EnvelopeTabsViewModel) value);
         }

         public final void handleTabs(EnvelopeTabsViewModel it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // All positions and counts are replaced before notifyDataSetChanged, so the pager
            // rebuilds from one consistent set of values.
            EnvelopeDetailPagerAdapter.this.receiptsTab = it.getReceiptsPosition();
            EnvelopeDetailPagerAdapter.this.attachmentsTab = it.getAttachmentsPosition();
            EnvelopeDetailPagerAdapter.this.policyTab = it.getPolicyPosition();
            EnvelopeDetailPagerAdapter.this.historyTab = it.getHistoryPosition();
            EnvelopeDetailPagerAdapter.this.itemCount = it.getVisibleTabCount();
            EnvelopeDetailPagerAdapter.this.attachmentsCount = it.getNumberOfAttachments();
            EnvelopeDetailPagerAdapter.this.notifyDataSetChanged();
         }
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      DisposableKt.addTo(disposable, this.disposables);
   }
}
