/*
 * Supplies the ViewModelStore of the back-stack entry held by a Lazy, read through v_2.a. A
 * ViewModel placed there lives as long as that entry, not as long as the fragment that asked for
 * it.
 */
package ticket;

import androidx.lifecycle.ViewModelStore;

import p1.v_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final Lazy backStackEntry;

   public ViewModelStoreProvider(Lazy backStackEntry) {
      super(0);
      this.backStackEntry = backStackEntry;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = v_2.a(this.backStackEntry).getViewModelStore();
      return store;
   }
}
