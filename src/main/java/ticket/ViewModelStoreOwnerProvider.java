/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is where the ViewModel is kept. In
 * TicketEntityListFragment this is the parent fragment's store, so the parent holds the model
 * rather than the list fragment.
 */
package ticket;

import androidx.fragment.app.N_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   final Lazy owner;

   public ViewModelStoreOwnerProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = N_2.a(this.owner).getViewModelStore();
      return store;
   }
}
