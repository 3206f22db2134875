/*
 * Turns a no-argument provider into an owner producer by casting its result to
 * ViewModelStoreOwner; the list container wraps it in a Lazy, so this runs on first use.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.NoArgFunction;

import y6.LambdaBase;

public final class ViewModelStoreOwnerProvider extends LambdaBase implements NoArgFunction {
   final NoArgFunction provider;

   public ViewModelStoreOwnerProvider(NoArgFunction provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
