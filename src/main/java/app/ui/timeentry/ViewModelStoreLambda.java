/*
 * Gives the ViewModelStore of the owner obtained from viewModelLazy through N_2.a, so view models
 * go into that owner's store and not into the calling fragment's own.
 */
package app.ui.timeentry;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import app.functions.a_2;

import y6.n_2;
import y6.o_2;

public final class ViewModelStoreLambda extends o_2 implements a_2 {
   final Lazy viewModelLazy;

   public ViewModelStoreLambda(Lazy viewModelLazy) {
      super(0);
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final ViewModelStore B() {
      ViewModelStore store = androidx.fragment.app.N_2.a(this.viewModelLazy).getViewModelStore();
      n_2.j(store, "owner.viewModelStore");
      return store;
   }
}
