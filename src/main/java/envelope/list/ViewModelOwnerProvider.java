/*
 * Wraps a zero-argument function and casts what it returns to ViewModelStoreOwner, so the nav
 * fragment's Lazy yields a typed owner.
 */
package envelope.list;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

  final Function0 provider;

  public ViewModelOwnerProvider(Function0 provider) {

    super(0);

    this.provider = provider;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    // A value that is not a ViewModelStoreOwner throws ClassCastException here.
    return (ViewModelStoreOwner) provider.invoke();
  }
}
