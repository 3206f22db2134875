/*
 * Watches a snapping RecyclerView and reports paging to the subjects of a PageStateHolder. While
 * the list moves, onScrolled publishes the snapped page and its horizontal offset as a PageScroll.
 * When scrolling settles, onScrollStateChanged publishes the snapped position, but only if it
 * differs from the last one sent. The latest scroll state and the last published position are the
 * state these two callbacks share.
 */
package app.timesheet.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.timesheet.edit.PageStateHolder;
import app.timesheet.edit.PageScroll;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class WeekSnapScrollListener extends RecyclerView.OnScrollListener {
    private final SnapHelper snapHelper;
    private final PageStateHolder weekViewModel;
    private int scrollState;
    /**
     * -1 means nothing has been published yet, so the first settle publishes unless no snapped
     * view is found either.
     */
    private int snapPosition;

    public WeekSnapScrollListener(SnapHelper snapHelper, PageStateHolder weekPageViewModel) {
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        Intrinsics.checkNotNullParameter(weekPageViewModel, "weekPageViewModel");
        this.snapHelper = snapHelper;
        this.weekViewModel = weekPageViewModel;
        this.snapPosition = -1;
    }

    private final float snappedViewX(SnapHelper snapHelper, RecyclerView recyclerView) {
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        // 0 when no view is snapped, which falls inside the threshold in onScrolled and so is
        // ignored.
        return snapView != null ? snapView.getX() : 0.0f;
    }

    private final int findSnapPosition(SnapHelper snapHelper, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            // -1 when there is no layout manager or no snapped view.
            return -1;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return -1;
        }
        return layoutManager.getPosition(snapView);
    }

    private final void dispatchSnapPosition(RecyclerView recyclerView) {
        int snapPosition = findSnapPosition(this.snapHelper, recyclerView);
        // A settle on the same page as before publishes nothing.
        if (this.snapPosition != snapPosition) {
            this.weekViewModel.getSubjects().getPagePosition().onNext(new Pair(Integer.valueOf(snapPosition), false));
            this.snapPosition = snapPosition;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        scrollState = newState;
        // State 0 is RecyclerView's idle state, so positions are sent only once motion stops.
        if (newState == 0) {
            dispatchSnapPosition(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // No offset is published while the list is idle.
        if (scrollState == 0) {
            return;
        }

        float viewX = snappedViewX(this.snapHelper, recyclerView);
        // Offsets within one pixel count as aligned and are not published.
        if (Math.abs(viewX) > 1.0f) {
            // Offset of the snapped page as a fraction of the list width, sign flipped
            float fraction = viewX / recyclerView.getWidth();
            int snapPosition = findSnapPosition(this.snapHelper, recyclerView);
            // E.g. a page at x = -270 in a 1080-wide list gives a fraction of -0.25 and publishes
            // 0.25.
            PageScroll pageScroll = new PageScroll(snapPosition, fraction * -1);
            this.weekViewModel.getSubjects().getPageScrollX().onNext(pageScroll);
        }
    }
}
