/*
 * Each addHeader call inflates a fresh header from the one layout id given at construction and
 * inserts it at the index.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a section header from one layout and adds it to a parent view.
 */
public final class SectionHeaderBinder {
    private final int layoutId;

    public SectionHeaderBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public final void addHeader(ViewGroup parent, int index) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent for its layout params but not attached, so addView adds it
        // exactly once.
        View header = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        parent.addView(header, index);
    }
}
