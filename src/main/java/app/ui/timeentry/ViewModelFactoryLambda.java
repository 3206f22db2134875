/*
 * Chooses the ViewModelProvider.Factory for the shared view model. It takes the default factory of
 * the owner in viewModelLazy when that owner implements HasDefaultViewModelProviderFactory and
 * returns a factory; otherwise it takes the default factory of the given fragment.
 */
package app.ui.timeentry;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.N_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import app.functions.a_2;

import y6.n_2;
import y6.o_2;

public final class ViewModelFactoryLambda extends o_2 implements a_2 {
   final Fragment fragment;
   final Lazy viewModelLazy;

   public ViewModelFactoryLambda(Fragment fragment, Lazy viewModelLazy) {
      super(0);
      this.fragment = fragment;
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final ViewModelProvider.Factory B() {
      // The owner comes from the same Lazy as the store and extras lambdas, so factory, store and
      // extras refer to one owner.
      ViewModelStoreOwner owner = N_2.a(this.viewModelLazy);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory ownerFactory;
      if (factoryOwner != null) {
         ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
      } else {
         ownerFactory = null;
      }

      // Uses the fragment's own factory when the owner has none
      ViewModelProvider.Factory factory = ownerFactory;
      // A null here arises either when the owner lacks the interface or when it returns null; both
      // cases fall back to the fragment.
      if (ownerFactory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      n_2.j(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
