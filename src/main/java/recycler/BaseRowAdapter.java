/*
 * submit passes the whole list to setItems. attach builds one row of view type 0 ahead of time,
 * and only for subclasses that also implement RowPreparer; for any other adapter it does nothing.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.RecyclerAdapterBase;

/**
 * Base of the row adapters of the time cards screen: a list of items replaced as a whole by
 * submit. attach readies a row of the first view type in the list the adapter serves, when the
 * adapter can prepare rows.
 */
public abstract class BaseRowAdapter extends RecyclerAdapterBase {
    public void attach(RecyclerView list) {
        if (this instanceof RowPreparer) {
            ((RowPreparer) this).onPrepareViewType(list, 0);
        }
    }

    public void submit(List items) {
        setItems(items);
    }
}
