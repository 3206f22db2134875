/*
 * Supplies the CreationExtras for a view model: a non-null result from the optional supplier wins;
 * otherwise the default creation extras of the owner held in ownerLazy; otherwise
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

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final Lazy ownerLazy;
    final Function0 supplier;

    public CreationExtrasSupplier(Function0 function0, Lazy lazy) {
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
        // The lazy owner is resolved only when no supplied extras came back, so a supplier that
        // returns extras never forces the owner to exist.
        owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        // An owner that is not a HasDefaultViewModelProviderFactory and one returning null extras
        // both end in Empty.
        CreationExtras defaultExtras = (!(owner instanceof HasDefaultViewModelProviderFactory) || (factoryOwner = (HasDefaultViewModelProviderFactory) owner) == null || (extras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? null : extras;
        return defaultExtras == null ? CreationExtras.Empty.INSTANCE : defaultExtras;
    }
}
