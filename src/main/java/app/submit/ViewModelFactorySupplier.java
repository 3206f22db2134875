/*
 * Supplies the ViewModelProvider.Factory for createViewModelLazy. It prefers the default factory
 * of the lazily resolved store owner and falls back to the given fragment's own default factory
 * when the owner offers none.
 */
package app.submit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy lazyOwner;

    public ViewModelFactorySupplier(final Fragment fragment, final Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue());
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            // An owner that does not implement HasDefaultViewModelProviderFactory is treated as
            // null, so the cast below yields null instead of failing.
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
        // In ExpensePoliciesFragment the owner is that same fragment, so both branches reach the
        // same fragment's default factory.
        if (hasDefaultFactory == null || (factory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
