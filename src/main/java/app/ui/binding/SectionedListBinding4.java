/*
 * Wraps the sectioned_list2 layout, whose root must be a FrameLayout, and exposes that same root a
 * second time as container next to the required SectionedListView child. Both inflate overloads
 * feed into bind, which performs the single child lookup and builds the instance once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

public final class SectionedListBinding4 implements F1.a_2 {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SectionedListView sectionedList;

    private SectionedListBinding4(@NonNull FrameLayout rootView,@NonNull FrameLayout container,@NonNull SectionedListView sectionedList) {
        this.rootView = rootView;
        this.container = container;
        this.sectionedList = sectionedList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionedListBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionedListBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; with attachToParent true and
        // a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.sectioned_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionedListBinding4 bind(@NonNull View rootView) {
        // The root itself serves as the container; the list child is required.
        int id;
        missingId: {
            // This step needs no null check because rootView is non-null, but a root of another
            // type throws ClassCastException here, before the list lookup runs.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.sectionedList;
            // This is the only check that can break out of the block, so a failure always reports
            // the sectionedList ID.
            SectionedListView sectionedList = (SectionedListView) F1.b_2.a(rootView, id);
            if (sectionedList == null) {
                break missingId;
            }

            return new SectionedListBinding4((FrameLayout) rootView, container, sectionedList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
