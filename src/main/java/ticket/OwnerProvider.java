/*
 * Adapts a supplier into one that yields a ViewModelStoreOwner, for use as the producer of a
 * lazily resolved ViewModel owner.
 */
package ticket;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
   final Function0 ownerSupplier;

   public OwnerProvider(Function0 ownerSupplier) {
      super(0);
      this.ownerSupplier = ownerSupplier;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
        // The cast throws ClassCastException if the supplier yields anything other than a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerSupplier.invoke();
   }
}
