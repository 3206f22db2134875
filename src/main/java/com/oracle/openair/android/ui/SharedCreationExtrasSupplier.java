/*
 * Same selection as CreationExtrasSupplier, used with the activity-scoped owner: a non-null result
 * from the optional supplier wins, then the owner's default creation extras, then
 * CreationExtras.Empty.
 */
package com.oracle.openair.android.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedCreationExtrasSupplier extends Lambda implements Function0 {
    final Lazy ownerLazy;
    final Function0 supplier;

    public SharedCreationExtrasSupplier(Function0 function0, Lazy lazy) {
        super(0);
        this.supplier = function0;
        this.ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras extras;
        Function0 extrasSupplier = this.supplier;
        if (extrasSupplier != null && (extras = (CreationExtras) extrasSupplier.invoke()) != null) {
            return extras;
        }
        // The owner is resolved only when no supplied extras came back; WidgetListFragment passes
        // a null supplier, so there it is always resolved, which reaches requireActivity and needs
        // the fragment attached.
        owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        CreationExtras defaultExtras = (!(owner instanceof HasDefaultViewModelProviderFactory) || (factoryOwner = (HasDefaultViewModelProviderFactory) owner) == null || (extras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? null : extras;
        return defaultExtras == null ? CreationExtras.Empty.INSTANCE : defaultExtras;
    }
}
