/*
 * Supplies CreationExtras for a ViewModel scoped to a navigation back-stack entry, preferring the
 * non-null result of an optional provider.
 */
package ticket;

import androidx.lifecycle.viewmodel.CreationExtras;

import p1.v_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 provider;
   final Lazy backStackEntry;

   public CreationExtrasProvider(Function0 provider, Lazy backStackEntry) {
      super(0);
      this.provider = provider;
      this.backStackEntry = backStackEntry;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 extrasProvider = this.provider;
      CreationExtras extras;
      // TicketNavigationFragment passes a null provider, so there the entry's defaults are always
      // used.
      if (extrasProvider != null) {
         extras = (CreationExtras)extrasProvider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Unlike CreationExtrasFactory, this has no Empty fallback; the result is whatever the
      // entry's default extras are.
      extras = v_2.a(this.backStackEntry).getDefaultViewModelCreationExtras();
      return extras;
   }
}
