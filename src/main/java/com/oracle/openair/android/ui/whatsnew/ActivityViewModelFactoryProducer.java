/*
 * Returns the host activity's default ViewModelProvider.Factory for an activity-scoped view model;
 * requireActivity throws IllegalStateException if the fragment is not attached when it runs.
 */
package com.oracle.openair.android.ui.whatsnew;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public ActivityViewModelFactoryProducer(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
