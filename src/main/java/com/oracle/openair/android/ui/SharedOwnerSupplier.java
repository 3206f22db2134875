/*
 * Forwards to the wrapped function and casts its result to ViewModelStoreOwner; a non-null result
 * of another type fails the cast with ClassCastException.
 */
package com.oracle.openair.android.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedOwnerSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    public SharedOwnerSupplier(Function0 function0) {
        super(0);
        this.supplier = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
