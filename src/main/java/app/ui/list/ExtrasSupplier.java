/*
 * Applies the same rule as CreationExtrasSupplier for the fragment-scoped menu view model: the
 * supplier's result if non-null, else the owner's default creation extras, else
 * CreationExtras.Empty.INSTANCE. BaseListFragment passes a null supplier, and the owner is the
 * fragment itself through OwnerSupplier.
 */
package app.ui.list;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasSupplier extends Lambda implements Function0 {
  final Lazy owner;
  final Function0 supplier;

  public ExtrasSupplier(Function0 supplier, Lazy owner) {
    super(0);
    this.supplier = supplier;
    this.owner = owner;
  }

  @Override
  public final CreationExtras invoke() {
    CreationExtras defaultCreationExtras;
    CreationExtras creationExtras = supplier != null ? (CreationExtras) supplier.invoke() : null;
    if (creationExtras != null) {
      return creationExtras;
    }
    ViewModelStoreOwner owner$ = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());

    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner$ instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner$ : null;

    if (hasDefaultViewModelProviderFactory != null) {
      defaultCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
    } else {
      defaultCreationExtras = null;
    }
    // Empty is returned instead of null, so the lazy always has extras to pass on.
    if (defaultCreationExtras == null) {
      return CreationExtras.Empty.INSTANCE;
    }
    return defaultCreationExtras;
  }
}
