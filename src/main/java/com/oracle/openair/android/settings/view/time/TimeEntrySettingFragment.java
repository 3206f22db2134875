/*
 * Settings screen fragment that inflates a container layout, turns on its options menu and sets
 * its title from a string resource. It has no content of its own to refresh. The view binding is
 * live only between onCreateView and onDestroyView, so requireBinding may be called only inside
 * that window.
 */
package com.oracle.openair.android.settings.view.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.attachment.AppPreferences;
import app.ui.binding.FragmentContainerAltBinding;

import com.oracle.openair.android.ui.OpenAirBaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeEntrySettingFragment extends OpenAirBaseFragment {
    public static final int MAX_SLOTS = 8;
    public static final TimeEntrySettingFragment.Companion Companion = new TimeEntrySettingFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Null outside the view's lifetime. It is set in onCreateView and dropped in onDestroyView, so
     * the fragment holds no view tree after the view is torn down.
     */
    private FragmentContainerAltBinding binding;

    private final FragmentContainerAltBinding requireBinding() {
        FragmentContainerAltBinding binding = this.binding;
        // Throws a NullPointerException if called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment for options-menu callbacks before the view exists, so its menu
        // items join the host's menu.
        this.setHasOptionsMenu(true);
        this.binding = FragmentContainerAltBinding.inflate(inflater);
        LinearLayout root = this.requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return (View)root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding, since the fragment instance can outlive its view, for example
        // while on the back stack.
        this.binding = null;
    }

    @Override
    protected void refreshContent() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The title comes from a string resource looked up through AppPreferences, and the second
        // argument is left null.
        setTitle(AppPreferences.Companion.getStringResource(2131951623), null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
