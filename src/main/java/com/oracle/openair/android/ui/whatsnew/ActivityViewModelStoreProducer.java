/*
 * Returns the host activity's ViewModelStore, so a view model requested through it is shared with
 * the activity and with any other fragment that asks that store for the same class.
 */
package com.oracle.openair.android.ui.whatsnew;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public ActivityViewModelStoreProducer(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}
