/*
 * Returns the fragment it holds. BaseListFragment wraps it in OwnerSupplier, so the fragment
 * itself owns the menu view model's store.
 */
package app.ui.list;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
  final Fragment fragment;

  public FragmentSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return fragment;
  }
}
