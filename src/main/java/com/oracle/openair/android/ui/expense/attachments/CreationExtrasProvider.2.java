/*
 * Supplies the CreationExtras used when the fragment's view model is created. An explicit producer
 * is tried first, then the owner's default extras, and empty extras are the last fallback.
 */
package com.oracle.openair.android.ui.expense.attachments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * The producer wins if it is set and returns non-null. Otherwise the lazily resolved owner's
     * default extras are used when it offers them, as a Fragment does, and with neither
     * CreationExtras.Empty is returned. AttachmentEditFragment passes a null producer, so the
     * owner decides.
     */
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null && (extras = factoryOwner.getDefaultViewModelCreationExtras()) != null) {
            return extras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
