/*
 * Holds one horizontally scrolling week row of a timesheet and keeps it in step with a shared page
 * state. The item view is itself the RecyclerView. A snap helper and WeekSnapScrollListener report
 * the user's scrolling to the PageStateHolder, and two subscriptions move this row whenever the
 * holder publishes a new page position or a partial scroll. Both subscriptions live in one
 * CompositeDisposable and end only when onDestroy runs.
 */
package com.oracle.openair.android.ui.timesheet.timerow;

import app.ui.common.ItemClickListener;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.Pair;

import app.timesheet.ui2.WeekAdapter;
import app.timesheet.ui2.WeekSnapScrollListener;

import app.timesheet2.TimeRowViewModel;

import app.timesheet.edit.PageScroll;
import app.timesheet.edit.PageStateHolder;

public class TimeRowViewHolder extends RecyclerView.ViewHolder implements DefaultLifecycleObserver {
    private final WeekAdapter adapter;
    private final RecyclerView recyclerView;
    private final CompositeDisposable disposables;

    public TimeRowViewHolder(final PageStateHolder weekPageViewModel, final View item) {
        super(item);
        // The item view must be a RecyclerView; any other view makes this cast throw
        // ClassCastException.
        this.recyclerView = (RecyclerView)item;
        this.disposables = new CompositeDisposable();
        android.content.Context context = item.getContext();
        // Orientation 0 is horizontal and false means not reversed; both subscriptions below
        // capture this layout manager to scroll it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
        this.adapter = new WeekAdapter();

        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(layoutManager);
        // This instance is attached as the row's SnapHelper and also handed to the scroll
        // listener.
        SnapHelper snapHelper = new androidx.recyclerview.widget.n_2();
        snapHelper.attachToRecyclerView(recyclerView);
        WeekSnapScrollListener scrollListener = new WeekSnapScrollListener(snapHelper, weekPageViewModel);
        this.recyclerView.addOnScrollListener(scrollListener);


        // Each emission is a Pair whose first value is the page index and whose second is a
        // Boolean.
        Disposable selectionSubscription = weekPageViewModel.getObservables().getPagePosition().observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(final Object value) {
                this.onSelection((Pair)value);
            }

            public final void onSelection(final Pair it) {
                // Jump to the selected page unless the change came from scrolling (on the main thread:
                // the page position arrives from the view model's io work).
                if (!(Boolean) it.getSecond()) {
                    layoutManager.scrollToPositionWithOffset(((Number) it.getFirst()).intValue(), 0);
                }

            }
        }));
        DisposableKt.plusAssign(this.disposables, selectionSubscription);


        // This stream has no observeOn, so the scroll below runs on whichever thread emits.
        Disposable scrollSubscription = weekPageViewModel.getObservables().getPageScrollX().subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(final Object value) {
                this.onPageScroll((PageScroll)value);
            }

            public final void onPageScroll(final PageScroll pageScroll) {
                // Example: a positionOffset of 0.25 with a width of 400 px gives -100, so the
                // page's item starts 100 px left of the start edge; the int cast truncates toward
                // zero, turning -100.8 into -100.
                float offset = pageScroll.getPositionOffset() * TimeRowViewHolder.recyclerViewOf(TimeRowViewHolder.this).getWidth() * -1;
                layoutManager.scrollToPositionWithOffset(pageScroll.getPagePosition(), (int)offset);
            }
        }));
        DisposableKt.plusAssign(this.disposables, scrollSubscription);


    }

    /**
     * Static accessor so the anonymous consumer can read the private recyclerView field.
     */
    public static final RecyclerView recyclerViewOf(TimeRowViewHolder holder) {
        return holder.recyclerView;
    }

    public final void bind(final TimeRowViewModel timeRowViewModel, final ItemClickListener selectAction) {
        // Binds with no additional items; DraftTimeRowViewHolder.bindTimeRow is the variant that
        // supplies them.
        WeekAdapter.setData$default(this.adapter, timeRowViewModel, selectAction, null, 4, null);
    }

    protected final WeekAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onDestroy(final LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Disposes both subscriptions. This runs only if the holder was added as an observer of a
        // lifecycle, and the disposed composite also disposes anything added to it later.
        this.disposables.dispose();
    }
}
