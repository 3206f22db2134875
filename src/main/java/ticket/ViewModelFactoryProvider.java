/*
 * Supplies the ViewModel factory for a back-stack-entry scope: the default factory of the object
 * v_2.a returns for the stored entry Lazy. There is no fallback, so TicketNavigationFragment's
 * view model is always built by that entry's default factory.
 */
package ticket;

import androidx.lifecycle.ViewModelProvider;

import p1.v_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   final Lazy backStackEntry;

   public ViewModelFactoryProvider(Lazy backStackEntry) {
      super(0);
      this.backStackEntry = backStackEntry;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = v_2.a(this.backStackEntry).getDefaultViewModelProviderFactory();
      return factory;
   }
}
