/*
 * Chooses the ViewModelProvider.Factory for the activity-scoped view model. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise
 * falls back to the given fragment's default factory.
 */
package app.ui.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda implements Function0 {
  final Lazy owner;

  public FactorySupplier(Fragment fragment, Lazy owner) {
    super(0);
    this.fragment = fragment;
    this.owner = owner;
  }

  final Fragment fragment;

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelStoreOwner owner$ = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
    HasDefaultViewModelProviderFactory hasDefault = owner$ instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner$ : null;
    ViewModelProvider.Factory factory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
    // The fragment fallback covers owners without a default factory, which gives the null check
    // below a value to pass.
    if (factory == null) {
      factory = this.fragment.getDefaultViewModelProviderFactory();
    }
    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
    return factory;
  }
}
