/*
 * Adapts an untyped supplier into one returning ViewModelStoreOwner by casting its result on each
 * call. A supplier returning another type fails with ClassCastException at invoke time.
 */
package com.oracle.openair.android.ui.expense.easyshare;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 supplier;

    public StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
