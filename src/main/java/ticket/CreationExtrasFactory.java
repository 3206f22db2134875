/*
 * Supplies the CreationExtras used when a ViewModel is created for a lazily resolved owner. It
 * takes the first non-null source among an optional provider, the owner's default extras and an
 * empty set.
 */
package ticket;

import androidx.fragment.app.N_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasFactory extends Lambda implements Function0 {
   final Function0 provider;
   final Lazy owner;

   public CreationExtrasFactory(Function0 provider, Lazy owner) {
      super(0);
      this.provider = provider;
      this.owner = owner;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 extrasProvider = this.provider;
      CreationExtras extras;
      // A null provider, as TicketEntityListFragment passes, and a provider that returns null both
      // fall through to the owner.
      if (extrasProvider != null) {
         extras = (CreationExtras)extrasProvider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      ViewModelStoreOwner storeOwner = N_2.a(this.owner);
      HasDefaultViewModelProviderFactory factoryOwner;
      // An owner that does not implement HasDefaultViewModelProviderFactory has no default extras,
      // so that case ends in CreationExtras.Empty.
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      // The result is never null: when both sources are missing, the empty extras are returned.
      if (extras == null) {
         extras = CreationExtras.Empty.INSTANCE;
      }
      return extras;
   }
}
