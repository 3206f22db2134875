package app.ui.timeentry;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.N_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.h_2;

import k6.e_2;

import app.functions.a_2;

import y6.n_2;
import y6.o_2;

/**
 * Chooses the view model factory for the shared view model.
 */
public final class ViewModelFactoryLambda extends o_2 implements a_2 {
   final Fragment fragment;
   final e_2 viewModelLazy;

   public ViewModelFactoryLambda(Fragment fragment, e_2 viewModelLazy) {
      super(0);
      this.fragment = fragment;
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final L_2.b_2 B() {
      O_2 owner = N_2.a(this.viewModelLazy);
      h_2 factoryOwner;
      // Only owners that offer a default factory are asked for one.
      if (owner instanceof h_2) {
         factoryOwner = (h_2)owner;
      } else {
         factoryOwner = null;
      }

      L_2.b_2 ownerFactory;
      if (factoryOwner != null) {
         ownerFactory = factoryOwner.h();
      } else {
         ownerFactory = null;
      }

      // Uses the fragment's own factory when the owner has none
      L_2.b_2 factory = ownerFactory;
      if (ownerFactory == null) {
         factory = this.fragment.h();
      }

      n_2.j(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
