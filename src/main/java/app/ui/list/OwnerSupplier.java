/*
 * Casts the wrapped supplier's result to ViewModelStoreOwner and throws ClassCastException if it
 * is not one. BaseListFragment feeds it a FragmentSupplier, so the fragment becomes the owner.
 */
package app.ui.list;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
  final Function0 supplier;

  public OwnerSupplier(Function0 supplier) {
    super(0);
    this.supplier = supplier;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) supplier.invoke();
  }
}
