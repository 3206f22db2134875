/*
 * Picks the ViewModelProvider.Factory for a view model lazy. It uses the owner's default factory
 * when the owner implements HasDefaultViewModelProviderFactory, and otherwise the fragment's own
 * default factory.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import app.functions.NoArgFunction;

import y6.Intrinsics;
import y6.LambdaBase;

public final class FactoryProvider extends LambdaBase implements NoArgFunction {
   final Fragment fragment;
   final Lazy lazyOwner;

   public FactoryProvider(Fragment fragment, Lazy lazyOwner) {
      super(0);
      this.fragment = fragment;
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Reading the Lazy resolves the owner on the first call, so the owner must be available by
      // the time the factory is first requested.
      ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue());
      ViewModelProvider.Factory factory;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factory = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelProviderFactory();
      } else {
         factory = null;
      }

      // This also covers an owner whose default factory is null.
      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
