/*
 * Turns a producer into a ViewModelStoreOwner producer by casting its result: a result of another
 * type throws ClassCastException when invoked, and null passes through.
 */
package app.submit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public ViewModelOwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
