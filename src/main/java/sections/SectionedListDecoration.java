/*
 * Gives each row except the adapter's last a bottom gap as tall as the theme's listDivider
 * drawable, and paints that drawable into the gap. getItemOffsets reserves the space during
 * layout. onDraw fills it before the rows themselves are drawn. Both ask hasDividerBelow, so they
 * always agree on which rows get a divider.
 */
package sections;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the theme's list divider under every row but the last one.
 */
public final class SectionedListDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public SectionedListDecoration(Context context, RecyclerView list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        // Reads the single attribute at index 0, then recycles the TypedArray. If the theme has no
        // listDivider, the drawable is null and both overrides add nothing.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    private boolean hasDividerBelow(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get a divider and 4 does not. A row leaving the adapter
        // reports NO_POSITION and gets none, as does every row while no adapter is set.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, this.divider != null && hasDividerBelow(view, parent) ? this.divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (this.divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDividerBelow(child, parent)) {
                // Adding the translation keeps the divider under its row while the row is
                // animating.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                this.divider.setBounds(left, top, right, top + this.divider.getIntrinsicHeight());
                this.divider.draw(canvas);
            }
        }
    }
}
