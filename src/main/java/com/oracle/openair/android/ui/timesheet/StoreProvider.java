/*
 * Yields the ViewModelStore of a lazily resolved owner for a view model lazy; the first invoke
 * resolves the owner.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import app.functions.NoArgFunction;

import y6.Intrinsics;
import y6.LambdaBase;

public final class StoreProvider extends LambdaBase implements NoArgFunction {
   final Lazy lazyOwner;

   public StoreProvider(Lazy lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final ViewModelStore invoke() {
      // Lookups against the same store and class return the same view model instance, so the owner
      // chosen here decides the view model's scope.
      ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
      return store;
   }
}
