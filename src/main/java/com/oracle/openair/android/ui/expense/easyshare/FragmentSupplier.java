/*
 * Wraps one fixed fragment reference as a zero-argument function, so a supplier-based chain such
 * as StoreOwnerSupplier can receive the fragment itself.
 */
package com.oracle.openair.android.ui.expense.easyshare;

import androidx.fragment.app.Fragment;

import app.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
