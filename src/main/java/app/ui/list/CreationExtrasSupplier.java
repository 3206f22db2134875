/*
 * Produces the CreationExtras for a view-model lazy. A non-null result from the optional supplier
 * wins. Otherwise the owner's default extras are used when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty.INSTANCE is used when it does not.
 * BaseListFragment passes a null supplier with the activity owner, so the owner path decides.
 */
package app.ui.list;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
  final Lazy owner;
  final Function0 supplier;

  public CreationExtrasSupplier(Function0 supplier, Lazy owner) {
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

    // Reading owner resolves its lazy on first use, and for the activity owner that runs
    // requireActivity.
    ViewModelStoreOwner owner$ = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
    HasDefaultViewModelProviderFactory hasDefault = owner$ instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner$ : null;
    if (hasDefault != null) {
      defaultCreationExtras = hasDefault.getDefaultViewModelCreationExtras();
    } else {
      defaultCreationExtras = null;
    }

    return defaultCreationExtras == null
        ? CreationExtras.Empty.INSTANCE
        : defaultCreationExtras;
  }
}
