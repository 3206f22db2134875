/*
 * Hosts one draft time row inside an inflated recycler layout and reports layout progress through
 * two relays. setWeekPageViewModel or setHolder must supply the row holder before bindDraftState
 * can fill the row. Without a holder, binding still toggles visibility and still signals
 * completion. bindDraftState either shows the card after a short delay, binds the row and emits on
 * configFinishedRelay, or hides the card. Either way it then forces a measure, so onMeasure
 * publishes the new height on heightResolved.
 */
package com.oracle.openair.android.ui.reusable;

import app.ui.common.ItemClickListener;
import io.reactivex.rxjava3.core.Observable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.timesheet.edit.PageStateHolder;
import app.timesheet.edit.TimeCardDraftState;
import app.ui.binding.RecyclerListBinding;

import com.oracle.openair.android.ui.timesheet.timerow.DraftTimeRowViewHolder;

import subjects.EventRelay;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * A reusable implementation of a time card.
 */
public final class DraftTimeCard extends FrameLayout {
    private final RecyclerListBinding binding;

    /**
     * Receives the measured height in pixels after every measure pass, including the one
     * bindDraftState forces.
     */
    private final EventRelay heightResolved;

    /**
     * Null until setWeekPageViewModel or setHolder runs; until then row binding and
     * updateRowHeight do nothing.
     */
    private DraftTimeRowViewHolder holder;

    private final EventRelay configFinishedRelay;
    /**
     * Starts as configFinishedRelay itself, so subscribers see bindDraftState's completion signal
     * unless setConfigFinished swaps in another stream.
     */
    private Observable configFinished;

    public DraftTimeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        RecyclerListBinding inflated = RecyclerListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        EventRelay create = EventRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.heightResolved = create;
        EventRelay configRelay = EventRelay.create();
        Intrinsics.checkNotNullExpressionValue(configRelay, "create(...)");
        this.configFinishedRelay = configRelay;
        this.configFinished = configRelay;
    }

    /**
     * Target of the delayed post; 0 is View.VISIBLE.
     */
    private static final void makeVisible(DraftTimeCard draftCard) {
        Intrinsics.checkNotNullParameter(draftCard, "this$0");
        draftCard.setVisibility(0);
    }
    public final void bindDraftState(TimeCardDraftState timeCardDraftState, ItemClickListener selectAction) {
        Intrinsics.checkNotNullParameter(timeCardDraftState, "timeCardDraftState");
        Intrinsics.checkNotNullParameter(selectAction, "selectAction");
        // The card shows only when the state is visible and has at least one draft; if either is
        // false it gets 8, View.GONE, which also takes it out of layout.
        if (timeCardDraftState.isVisible() && timeCardDraftState.getHasAnyDrafts()) {
            // Show the card shortly after binding.
            final DraftTimeCard draftCard = this;
            // The post runs 100 ms later on the UI thread, so the row below is already bound when
            // the card appears.
            draftCard.postDelayed(() -> makeVisible(draftCard), 100);
            DraftTimeRowViewHolder draftTimeRowViewHolder = this.holder;
            if (draftTimeRowViewHolder != null) {
                draftTimeRowViewHolder.bindTimeRow(timeCardDraftState.getTimeRowViewModel(), selectAction, timeCardDraftState.getAdditionalDraftsIndication());
            }
            // Emitted even when no holder exists, so listeners learn that configuration ended
            // whether or not a row was bound.
            this.configFinishedRelay.onNext(Unit.INSTANCE);
        } else {
            setVisibility(8);
        }
        // Forcing a measure runs onMeasure, which pushes the resulting height to heightResolved
        // whether the card was shown or hidden.
        measure(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Forwards the position to the holder's selectPosition; does nothing before a holder exists.
     */
    public final void updateRowHeight(int position) {
        DraftTimeRowViewHolder draftTimeRowViewHolder = this.holder;
        if (draftTimeRowViewHolder != null) {
            draftTimeRowViewHolder.selectPosition(position);
        }
    }

    public final Observable getConfigFinished() {
        return this.configFinished;
    }

    public final EventRelay getHeightResolved() {
        return this.heightResolved;
    }

    public final DraftTimeRowViewHolder getHolder() {
        return this.holder;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Emits on every measure, so the same height can arrive more than once.
        this.heightResolved.onNext(Integer.valueOf(getMeasuredHeight()));
    }

    public final void setConfigFinished(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "<set-?>");
        this.configFinished = observable;
    }

    public final void setHolder(DraftTimeRowViewHolder draftTimeRowViewHolder) {
        this.holder = draftTimeRowViewHolder;
    }

    public final void setWeekPageViewModel(PageStateHolder weekPageViewModel) {
        Intrinsics.checkNotNullParameter(weekPageViewModel, "weekPageViewModel");
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "draftContainer");
        // Replaces any earlier holder, including one passed to setHolder, with a new one attached
        // to the inflated recycler view.
        this.holder = new DraftTimeRowViewHolder(weekPageViewModel, recyclerView);
    }
}
