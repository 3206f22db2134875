/*
 * A TimeRowViewHolder variant that can bind extra list items along with the row and highlight one
 * day, both through the inherited WeekAdapter.
 */
package com.oracle.openair.android.ui.timesheet.timerow;

import app.ui.common.ItemClickListener;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.List;

import app.timesheet2.TimeRowViewModel;

import app.timesheet.edit.PageStateHolder;

public final class DraftTimeRowViewHolder extends TimeRowViewHolder implements DefaultLifecycleObserver {
    public DraftTimeRowViewHolder(final PageStateHolder weekPageViewModel, final View item) {
        super(weekPageViewModel, item);
    }

    public final void bindTimeRow(final TimeRowViewModel timeRowViewModel, final ItemClickListener selectAction, final List additionalItems) {
        // Unlike bind in the base class, which passes no extra items, this forwards
        // additionalItems to the adapter.
        this.getAdapter().setData(timeRowViewModel, selectAction, additionalItems);
    }

    public final void selectPosition(final int adapterPosition) {
        // Takes the adapter position of the day to highlight.
        this.getAdapter().highlightDay(adapterPosition);
    }
}
