package com.oracle.openair.android.ui.expense.attachments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import jvmfunctions.Function0;

import stdlib.Lazy;

import jvminternal.Intrinsics;
import jvminternal.Lambda;

/**
 * Gives the store of the lazily resolved owner, so the view model is scoped to it.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = FragmentViewModelLazyKt.a(this.$owner$delegate).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
