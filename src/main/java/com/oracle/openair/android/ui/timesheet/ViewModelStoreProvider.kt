/*
 * Returns the view model store of a lazily held owner, which is resolved when invoke first reads
 * it.
 */
package com.oracle.openair.android.ui.timesheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
