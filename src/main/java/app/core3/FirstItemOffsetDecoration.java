/*
 * Item decoration that sets the left offset of the adapter's first item to zero.
 */
package app.core3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FirstItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public FirstItemOffsetDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view being removed reports NO_POSITION (-1), so it keeps the offsets set by super.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
        }
    }
}
