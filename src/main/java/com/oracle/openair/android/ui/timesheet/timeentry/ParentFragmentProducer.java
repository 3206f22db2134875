/*
 * Adapts a zero-argument function so its result is cast to ViewModelStoreOwner; it serves as the
 * initializer of the owner lazy built in TimeEntryFragment.
 */
package com.oracle.openair.android.ui.timesheet.timeentry;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProducer extends Lambda implements Function0 {
    final Function0 producer;
    public ParentFragmentProducer(final Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A result that is not a ViewModelStoreOwner fails here with ClassCastException.
        return (ViewModelStoreOwner)this.producer.invoke();
    }
}
