/*
 * Checks under Robolectric how SectionedListView swaps itself with its empty view as the adapter's
 * row count changes. The adapter holds only plain rows and is driven through setItems, so only its
 * item count matters. Filter mode is checked last because it overrides emptiness.
 */
package com.oracle.openair.android.ui.reusable.sectionedlist;

import static org.junit.Assert.assertEquals;

import adapter.RecyclerAdapterBase;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)  // one view only: the app's own Application (DI, database) is not needed
public class SectionedListViewTest {
    /**
     * A minimal adapter: every row is a blank View in an anonymous BaseViewHolder and binding does
     * nothing, since only the count that setItems sets is read.
     */
    private static final class Rows extends RecyclerAdapterBase {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void emptyViewTakesTheListsPlaceOnlyWhileThereAreNoRowsOutsideFilterMode() {
        Context context = RuntimeEnvironment.getApplication();
        SectionedListView list = new SectionedListView(context, null);
        View empty = new View(context);
        list.setEmptyView(empty);
        Rows rows = new Rows();
        list.setAdapter(rows);
        // Right after setAdapter, with zero rows, the empty view already stands in for the list.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        rows.setItems(Arrays.asList("first", "second"));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        // Back to zero rows, the empty view returns before filter mode is switched on.
        rows.setItems(Collections.emptyList());
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Filter mode wins over emptiness: with zero rows the list stays visible and the empty
        // view is hidden.
        list.setInFilterMode(true);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
