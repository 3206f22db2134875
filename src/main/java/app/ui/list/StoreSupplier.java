/*
 * Returns the ViewModelStore of the lazily resolved owner. With the fragment owner from
 * BaseListFragment, the menu view model lives in the fragment's own store. The store, extras and
 * factory suppliers share one owner Lazy, so the owner is looked up once.
 */
package app.ui.list;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Function0 {
  final Lazy owner;

  public StoreSupplier(Lazy owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final ViewModelStore invoke() {
    // getValue resolves the owner lazy on first use, and later calls reuse the same owner.
    ViewModelStore it = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(it, "owner.viewModelStore");
    return it;
  }
}
