/*
 * Resolves the lazily held owner and returns its ViewModelStore, so view models created through it
 * live in that owner's store; for WidgetListFragment's shared view model, that owner is the
 * activity.
 */
package com.oracle.openair.android.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedViewModelStoreSupplier extends Lambda implements Function0 {
    final Lazy ownerLazy;

    public SharedViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner;
        owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        ViewModelStore store = owner.getViewModelStore();
        // The not-null check throws instead of returning a null store.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
