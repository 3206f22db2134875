/*
 * Adapts a provider to ViewModelStoreOwner by casting its result; a result of any other type
 * throws ClassCastException when B runs.
 */
package app.ui.timeentry;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.a_2;

import y6.o_2;

public final class ViewModelOwnerLambda extends o_2 implements a_2 {
   final a_2 provider;

   public ViewModelOwnerLambda(a_2 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner B() {
      return (ViewModelStoreOwner)this.provider.B();
   }
}
