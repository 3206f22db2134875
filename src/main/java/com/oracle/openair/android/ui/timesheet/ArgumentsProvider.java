/*
 * Zero-argument function that returns the fragment's arguments bundle; PickerTimeCardFragment uses
 * it as the source for a NavArgsLazy. When the fragment has no arguments, it fails fast with an
 * IllegalStateException naming the fragment instead of returning null.
 */
package com.oracle.openair.android.ui.timesheet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
  final Fragment fragment;

  public ArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Bundle invoke() {
    Bundle arguments = fragment.getArguments();
    if(arguments == null) {
      throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    } else {
      return arguments;
    }
  }
}
