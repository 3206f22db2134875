/*
 * A plain text form field that otherwise behaves as TextFormField. After the usual bind, it
 * replaces the input's hint with the view model's label text when the field is restricted.
 */
package com.oracle.openair.android.ui.form.formfield;

import P5.p_2;

import android.annotation.SuppressLint;
import android.content.Context;

import app.form3.FormField2;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class ReferenceNumberEnvelopeFormField extends TextFormField {

    public ReferenceNumberEnvelopeFormField(Context context, p_2 editAction) {
        super(context, editAction);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editAction, "editAction");
    }

    @Override
    protected void setFromVM(FormField2 vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        super.setFromVM(vm);
        // Runs after super.setFromVM, so this hint overrides any hint set during the inherited
        // bind.
        if (vm.isRestricted()) {
            getValueBinding().inputView.setHint(vm.getLabelText());
        }
    }
}
