/*
 * Supplies the CreationExtras for a view model whose store owner comes from a lazy. It tries an
 * explicit producer first, then the owner's default extras, then CreationExtras.Empty, so it never
 * returns null.
 */
package com.oracle.openair.android.ui.timesheet.timeentry;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProducer extends Lambda implements Function0 {
    final Function0 producer;
    final Lazy owner;

    public ViewModelExtrasProducer(final Function0 producer, final Lazy owner) {
        super(0);
        this.producer = producer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        // TimeEntryFragment passes null here, so for that fragment the owner's defaults always
        // decide.
        Function0 extrasProducer = this.producer;
        CreationExtras extras;
        if (extrasProducer != null) {
            extras = (CreationExtras)extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Fall back to the owner's default extras, then to empty extras.
        ViewModelStoreOwner ownerValue = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
        // The line above forces the lazy, which runs the owner lookup if no other producer has
        // read it yet.
        HasDefaultViewModelProviderFactory factoryOwner;
        if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) ownerValue;
        } else {
            factoryOwner = null;
        }

        // Only owners that implement HasDefaultViewModelProviderFactory, such as AndroidX
        // fragments and activities, offer default extras.
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
