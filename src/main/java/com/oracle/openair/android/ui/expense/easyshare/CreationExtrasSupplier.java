/*
 * Resolves the CreationExtras used when a view model is created, trying sources in order: the
 * optional supplier first, then the owner's default extras, and finally CreationExtras.Empty. The
 * owner is a Lazy read only inside invoke(), so the store owner is not resolved until extras are
 * actually needed. The view-model lazy holds it next to ViewModelStoreSupplier, and both take the
 * same owner Lazy.
 */
package com.oracle.openair.android.ui.expense.easyshare;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> supplier;
    /**
     * Read only when the supplier is absent or yields null, which keeps owner resolution deferred
     * on the common path.
     */
    final Lazy owner;

    public CreationExtrasSupplier(Function0<CreationExtras> supplier, Lazy lazy) {
        super(0);
        this.supplier = supplier;
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<CreationExtras> function = supplier;
        CreationExtras creationExtras;
        if (function != null) {
            creationExtras = function.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Falls back to the owner's default extras, then to empty extras
        ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves factoryOwner
        // null, so a plain ViewModelStoreOwner always ends up with CreationExtras.Empty.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
