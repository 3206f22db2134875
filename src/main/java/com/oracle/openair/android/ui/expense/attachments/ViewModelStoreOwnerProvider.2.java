/*
 * Calls the wrapped producer and casts the result to a ViewModelStoreOwner; AttachmentEditFragment
 * wraps FragmentProvider in it inside an unsynchronized lazy.
 */
package com.oracle.openair.android.ui.expense.attachments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    /**
     * A producer that returns something other than a ViewModelStoreOwner fails here with a
     * ClassCastException.
     */
    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
