/*
 * Supplies a fragment's argument Bundle on demand for lazy navigation-argument parsing. When the
 * fragment was given no arguments it throws IllegalStateException rather than returning null, so a
 * missing Bundle fails at first read.
 */
package com.oracle.openair.android.ui.expense.easyshare;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
