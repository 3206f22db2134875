/*
 * Hosts the settings screen in a plain fragment container layout, setting its toolbar title and
 * options menu when the view is created. It holds the view binding only while the view exists.
 */
package com.oracle.openair.android.settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentContainerBinding;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.OpenAirBaseFragment;

import java.util.Objects;

public final class SettingsFragment extends OpenAirBaseFragment {
    private FragmentContainerBinding binding;

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, when binding is
     * null.
     */
    private FragmentContainerBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    protected void refreshContent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.settings_fragment_toolbar_title), null);
        setHasOptionsMenu(true);

        binding = FragmentContainerBinding.inflate(inflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not kept reachable from the fragment.
        binding = null;
    }

}
