/*
 * Returns the ViewModelStore of the owner held in a lazy, so the view model is kept with that
 * owner rather than with the fragment that requests it.
 */
package com.oracle.openair.android.ui.timesheet.timeentry;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    final Lazy owner;
    public ViewModelStoreProducer(final Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // Forces the lazy, which runs the owner lookup on the first call.
        ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        return store;
    }
}
