/*
 * Keeps rows inflated ahead of time in a first-in, first-out queue and hands them out oldest
 * first, before it inflates new ones.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * Inflates the rows of one layout. Rows built ahead by onPrepareViewType are handed out first;
 * once they are used up each row is inflated when asked for.
 */
public final class RowFactory {
    private final int layoutId;
    private final ArrayDeque<View> prepared = new ArrayDeque<>();

    public RowFactory(int layoutId) {
        this.layoutId = layoutId;
    }

    public View inflate(ViewGroup parent) {
        // poll returns null once the queue is empty, and that sends the call on to fresh
        // inflation.
        View row = prepared.poll();
        if (row != null) {
            return row;
        }
        // With attachToRoot false, the parent supplies the layout parameters but the row is not
        // added to it; adding it is left to the list.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public void onPrepareViewType(ViewGroup root, int viewType) {
        prepared.add(LayoutInflater.from(root.getContext()).inflate(layoutId, root, false));
    }
}
