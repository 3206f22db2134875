/*
 * Chooses the ViewModelProvider.Factory for the envelope view model. It uses the owner's default
 * factory when the lazily resolved owner offers one, and otherwise the fragment's default. It
 * reads the same owner Lazy as the store and extras providers, so all three serve one parent.
 */
package envelope.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

  /**
   * Used only when the owner is not a HasDefaultViewModelProviderFactory or returns a null
   * factory.
   */
  final Fragment fragment;
  final Lazy owner;

  public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {

    super(0);

    this.fragment = fragment;
    this.owner = owner;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {

    ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());

    HasDefaultViewModelProviderFactory factoryOwner;

    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {

      factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
    } else {

      factoryOwner = null;
    }

    ViewModelProvider.Factory defaultViewModelProviderFactory;

    // The assignment inside the condition reads the owner's factory once; either failure case
    // switches to the fragment's own default factory.
    if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {

      defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
    }

    // Fails with the given message if neither source gave a factory.
    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

    return defaultViewModelProviderFactory;
  }
}
