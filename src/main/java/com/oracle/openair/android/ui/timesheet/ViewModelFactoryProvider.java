/*
 * Returns CreationExtras, not a factory. It uses extras from the given provider if it yields any,
 * else the owner's default extras, else CreationExtras.Empty, so the result is never null.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.functions.NoArgFunction;

import y6.LambdaBase;

public final class ViewModelFactoryProvider extends LambdaBase implements NoArgFunction {
   final NoArgFunction provider;
   final Lazy lazyOwner;

   public ViewModelFactoryProvider(NoArgFunction provider, Lazy lazyOwner) {
      super(0);
      this.provider = provider;
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras extras;
      // The container passes null here, so in that use the extras come from the owner's defaults.
      if (this.provider != null) {
         extras = (CreationExtras)this.provider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Reading the Lazy resolves the owner on first use. The same Lazy feeds the store provider,
      // so the extras and the store describe one owner.
      ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      HasDefaultViewModelProviderFactory hasDefaultFactory = factoryOwner;
      CreationExtras defaultExtras;
      if (hasDefaultFactory != null) {
         defaultExtras = hasDefaultFactory.getDefaultViewModelCreationExtras();
      } else {
         defaultExtras = null;
      }

      if (defaultExtras == null) {
         defaultExtras = CreationExtras.Empty.INSTANCE;
      }

      return defaultExtras;
   }
}
