/*
 * Returns the fragment given at construction on every call. The timesheet list container passes
 * itself, so the owner this yields is that container.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.fragment.app.Fragment;

import app.functions.NoArgFunction;

import y6.LambdaBase;

public final class ParentFragmentProvider extends LambdaBase implements NoArgFunction {
   final Fragment fragment;

   public ParentFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
