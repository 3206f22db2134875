/*
 * Wraps an owner-producing function and calls it afresh on each invoke, returning its result.
 */
package com.oracle.openair.android.ui.timesheet

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
