package app.ui.timeentry;

import androidx.lifecycle.N_2;

import k6.e_2;

import app.functions.a_2;

import y6.n_2;
import y6.o_2;

/**
 * Gives the view model store of the lazily resolved owner.
 */
public final class ViewModelStoreLambda extends o_2 implements a_2 {
   final e_2 viewModelLazy;

   public ViewModelStoreLambda(e_2 viewModelLazy) {
      super(0);
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final N_2 B() {
      // Reading the owner here triggers the lazy lookup of the grandparent fragment.
      N_2 store = androidx.fragment.app.N_2.a(this.viewModelLazy).p();
      n_2.j(store, "owner.viewModelStore");
      return store;
   }
}
