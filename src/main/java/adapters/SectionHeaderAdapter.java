/*
 * Declares how an adapter adds a section header to a parent view, with static default bodies that
 * take the adapter as first argument; the list-attaching default only checks its arguments.
 */
package adapters;

import android.view.ViewGroup;

import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list adapter that can put a section header into a parent view.
 */
public interface SectionHeaderAdapter {
    void addHeader(ViewGroup parent, int index);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Ties the adapter's header to the list at the given index. The sectioned list of this app
         * keeps no header slot of its own, so nothing is added to it here.
         */
        public static void attach(SectionHeaderAdapter adapter, SectionedListView list, int index) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(list, "list");
        }

        /** Default-arguments form: bit 2 of mask leaves index at 0. */
        public static void attach(SectionHeaderAdapter adapter, SectionedListView list, int index, int mask, Object marker) {
            // With mask 2 and index 5 the call passes 0; with mask 0 it passes 5; marker is never
            // read.
            attach(adapter, list, (mask & 2) != 0 ? 0 : index);
        }
    }
}
