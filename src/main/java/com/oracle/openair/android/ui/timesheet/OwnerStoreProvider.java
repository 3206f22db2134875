/*
 * Adapts a no-argument provider into one that returns a ViewModelStoreOwner by casting its result;
 * a result that is not an owner throws ClassCastException.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.NoArgFunction;

import y6.LambdaBase;

public final class OwnerStoreProvider extends LambdaBase implements NoArgFunction {
   final NoArgFunction provider;

   public OwnerStoreProvider(NoArgFunction provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
