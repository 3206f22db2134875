/*
 * Returns the ViewModelStore of the lazily resolved owner. With the activity owner from
 * BaseListFragment, the SyncPresenter is kept in the activity's store and outlives any single
 * fragment view.
 */
package app.ui.list;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
  final Lazy owner;

  public ViewModelStoreSupplier(Lazy owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final ViewModelStore invoke() {
    // getValue resolves the owner lazy on first use, which for the activity owner calls
    // requireActivity.
    ViewModelStore it = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(it, "owner.viewModelStore");
    return it;
  }
}
