/*
 * Reads the ViewModelStore from a lazily resolved owner each time it is invoked. Because the owner
 * is a Lazy, it is only created when the view-model lazy first asks for its store.
 */
package com.oracle.openair.android.ui.expense.easyshare;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import app.functions.Function0;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy owner;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        // A null store fails here with the owner.viewModelStore message instead of surfacing later
        // inside the provider.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
