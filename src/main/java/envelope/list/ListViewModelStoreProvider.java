/*
 * Returns the ViewModelStore of the lazily resolved owner, so the list presenter is kept in that
 * owner's store and shared through it, not kept in the fragment itself.
 */
package envelope.list;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ListViewModelStoreProvider extends Lambda implements Function0 {

  final Lazy owner;

  public ListViewModelStoreProvider(Lazy owner) {

    super(0);

    this.owner = owner;
  }

  @Override
  public final ViewModelStore invoke() {

    // This may be the first read of the Lazy, which resolves the parent at this point.
    ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();

    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");

    return viewModelStore;
  }
}
