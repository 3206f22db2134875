/*
 * Supplies the CreationExtras for a view model lazy. Extras from the given provider win; otherwise
 * the owner's default extras are used, with CreationExtras.Empty as the last fallback, so the
 * result is never null.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.functions.NoArgFunction;

import y6.LambdaBase;

public final class CreationExtrasProvider extends LambdaBase implements NoArgFunction {
   final NoArgFunction provider;
   final Lazy lazyOwner;

   public CreationExtrasProvider(NoArgFunction provider, Lazy lazyOwner) {
      super(0);
      this.provider = provider;
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras extras;
      // A null provider, or one that returns null, falls through to the owner's defaults.
      if (this.provider != null) {
         extras = (CreationExtras)this.provider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Reading the Lazy resolves the owner on first use. An owner that does not implement
      // HasDefaultViewModelProviderFactory leads to the empty extras.
      ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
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
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
