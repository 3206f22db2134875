/*
 * BaseRowAdapter.attach calls this with view type 0 on adapters that implement it.
 */
package recycler;

import android.view.ViewGroup;

/**
 * An adapter that can build rows of a view type ahead of time, before the list asks for them.
 */
public interface RowPreparer {
    void onPrepareViewType(ViewGroup root, int viewType);
}
