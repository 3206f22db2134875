/*
 * Wraps a Function0 and casts its result to ViewModelStoreOwner on each invoke, so a result of
 * another type throws ClassCastException. CalendarFragment wraps its parent-fragment producer with
 * this inside a Lazy.
 */
package com.oracle.openair.android.ui.reusable.calendar;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {

    final Function0 ownerProducer;

    public OwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
