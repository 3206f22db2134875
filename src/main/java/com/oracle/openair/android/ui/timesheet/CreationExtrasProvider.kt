/*
 * Supplies creation extras for a view model, preferring an explicit source and otherwise reading
 * them from a lazily held store owner.
 */
package com.oracle.openair.android.ui.timesheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null provider, or one that returns null, leads to the fallback, and only then is the
        // owner lazy read.
        val extras = provider?.invoke()
        if (extras != null) return extras

        // Falls back to the owner's default extras, then to empty extras.
        val owner = ownerLazy.value
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
