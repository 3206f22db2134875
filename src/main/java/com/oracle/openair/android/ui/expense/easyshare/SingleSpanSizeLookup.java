/*
 * Grid span lookup that gives every adapter position exactly one span, whatever its index.
 */
package com.oracle.openair.android.ui.expense.easyshare;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SingleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    SingleSpanSizeLookup() {
    }

    @Override
    public int getSpanSize(int n) {
        return 1;
    }
}
