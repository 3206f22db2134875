/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call, for
 * use as the owner producer of a view model lazy.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.fragment.app.Fragment;

import app.functions.NoArgFunction;

import y6.LambdaBase;

public final class FragmentProvider extends LambdaBase implements NoArgFunction {
   final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
