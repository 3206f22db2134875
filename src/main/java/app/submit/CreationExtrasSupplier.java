/*
 * Supplies the CreationExtras used when a view model is created, as one of the producers passed to
 * createViewModelLazy. An explicit extras supplier wins when it yields a non-null value; otherwise
 * the extras come from the lazily resolved store owner.
 */
package app.submit;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 extrasSupplier;
    final Lazy lazyOwner;

    public CreationExtrasSupplier(Function0 extrasSupplier, final Lazy lazyOwner) {
        super(0);
        this.extrasSupplier = extrasSupplier;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        HasDefaultViewModelProviderFactory hasDefaultFactory;
        Function0 supplier = this.extrasSupplier;
        // A null supplier and a supplier that returns null both fall through to the owner.
        if (supplier != null && (extras = (CreationExtras) supplier.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultFactory = null;
        }
        CreationExtras defaultExtras = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : null;
        // An owner without a default factory, or one reporting no default extras, yields the
        // shared empty extras, so the result is never null.
        return defaultExtras == null ? CreationExtras.Empty.INSTANCE : defaultExtras;
    }
}
