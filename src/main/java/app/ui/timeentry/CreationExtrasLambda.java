/*
 * Supplies the CreationExtras used when the shared view model is created, in a fixed order of
 * preference: a value from extrasProducer, then the default extras of the owner held in
 * viewModelLazy, then CreationExtras.Empty.INSTANCE. TimeEntryTimeFragment builds it with a null
 * producer and with the same owner Lazy it hands to the store and factory lambdas, so all three
 * refer to one owner.
 */
package app.ui.timeentry;

import androidx.fragment.app.N_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import app.functions.a_2;

import y6.o_2;

public final class CreationExtrasLambda extends o_2 implements a_2 {
   final a_2 extrasProducer;
   final Lazy viewModelLazy;

   public CreationExtrasLambda(a_2 extrasProducer, Lazy viewModelLazy) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final androidx.lifecycle.viewmodel.CreationExtras B() {
      androidx.lifecycle.viewmodel.CreationExtras extras;
      // Breaking out of the labeled block with a non-null producer result skips the owner lookup;
      // a producer that returns null falls through to it.
      resolve: {
         a_2 producer = this.extrasProducer;
         if (producer != null) {
            extras = (androidx.lifecycle.viewmodel.CreationExtras)producer.B();
            if (extras != null) {
               break resolve;
            }
         }

         // Falls back to the owner's default extras, then to empty extras
         ViewModelStoreOwner owner = N_2.a(this.viewModelLazy);
         HasDefaultViewModelProviderFactory factoryOwner;
         // An owner that does not implement HasDefaultViewModelProviderFactory offers no extras of
         // its own and ends at the empty extras.
         if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
         } else {
            factoryOwner = null;
         }

         if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = null;
         }

         if (extras == null) {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
         }
      }

      return extras;
   }
}
