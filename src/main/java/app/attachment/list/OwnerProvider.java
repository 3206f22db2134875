/*
 * Wraps an owner-producing function as a Function0 that casts its result to ViewModelStoreOwner,
 * for use as a Lazy initializer. A result of any other type fails the cast.
 */
package app.attachment.list;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public OwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)
                ownerProducer.invoke();
    }
}
