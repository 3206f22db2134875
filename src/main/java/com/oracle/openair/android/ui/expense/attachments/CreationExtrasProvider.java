/*
 * Supplies the CreationExtras for a lazily created view model. It uses the wrapped provider's
 * extras when that provider gives a non-null value. Otherwise it uses the owner's default extras,
 * provided the owner offers a default factory, and falls back to CreationExtras.Empty. The detail
 * fragment passes a null provider, so the owner's defaults apply.
 */
package com.oracle.openair.android.ui.expense.attachments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 provider;
    final Lazy owner;

    public CreationExtrasProvider(Function0 provider, Lazy owner) {
        super(0);
        this.provider = provider;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultExtras = null;
        CreationExtras extras = defaultExtras;
        if (this.provider != null) {
            extras = (CreationExtras) this.provider.invoke();
            if (extras == null) {
                extras = defaultExtras;
            } else {
                return extras;
            }
        }

        // The owner is resolved only here, at the first view model creation.
        ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null) {
            defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        extras = defaultExtras;
        if (defaultExtras == null) {
            // An owner without a default factory yields empty extras, never null.
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
