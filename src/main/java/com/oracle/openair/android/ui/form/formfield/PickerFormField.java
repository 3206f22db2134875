/*
 * The concrete picker row. It adds to PickerFormFieldBase only a click listener on the whole view,
 * which fires on a tap anywhere while the base leaves the view clickable.
 */
package com.oracle.openair.android.ui.form.formfield;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class PickerFormField extends PickerFormFieldBase {

    public PickerFormField(Context context, View.OnClickListener onClickListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        setOnClickListener(onClickListener);
    }
}
