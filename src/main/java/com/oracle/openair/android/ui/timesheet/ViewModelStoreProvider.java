/*
 * Gives a view model lazy the ViewModelStore of a lazily resolved owner; invoking it resolves the
 * owner if it has not been read yet.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import app.functions.NoArgFunction;

import y6.Intrinsics;
import y6.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {
   final Lazy lazyOwner;

   public ViewModelStoreProvider(Lazy lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final ViewModelStore invoke() {
      // The container's list view model lives in this store, so it lasts as long as that owner's
      // store.
      ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
      return store;
   }
}
