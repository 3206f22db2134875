/*
 * Casts the wrapped supplier's result to ViewModelStoreOwner. BaseListFragment wraps a function
 * that calls requireActivity, so the activity owns the SyncPresenter store, and that call happens
 * only when the lazy is first read.
 */
package app.ui.list;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
  public StoreOwnerSupplier(Function0 supplier) {
    super(0);
    this.supplier = supplier;
  }

  final Function0 supplier;

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) supplier.invoke();
  }
}
