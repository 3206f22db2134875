/*
 * Picks the factory for a ViewModel kept in another owner's store, using that owner's own default
 * factory when it has one.
 */
package ticket;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.N_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryResolver extends Lambda implements Function0 {
   final Fragment fragment;
   final Lazy owner;

   public ViewModelFactoryResolver(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner storeOwner = N_2.a(this.owner);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      // Falls back to the hosting fragment's default factory when the owner does not implement
      // HasDefaultViewModelProviderFactory or returns null. In TicketEntityListFragment the owner
      // is the parent fragment, and the fallback is the list fragment itself.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }
      return factory;
   }
}
