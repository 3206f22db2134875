/*
 * A text form field limited to signed whole numbers. createValue turns the typed text into a
 * SelectableInt, or into an EmptyOption when the text does not parse. isUnchanged compares a
 * selection with the stored value so that only a real change counts. ReferenceNumberFormField
 * builds on it.
 */
package com.oracle.openair.android.ui.form.formfield;

import kotlin.text.StringsKt;

import P5.p_2;

import app.model2.Selectable;
import app.model2.SelectableInt;
import app.model2.SelectableValue;
import app.model2.EmptyOption;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public class IntegerFormField extends TextFormField {

    public IntegerFormField(Context context, p_2 editAction) {
        super(context, editAction);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editAction, "editAction");

        // Accepts only digits and '-', with a signed-number keyboard; text that still fails to
        // parse is handled by createValue.
        getValueBinding().inputView.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
        getValueBinding().inputView.setInputType(
                InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_SIGNED
        );

    }

    @Override
    public boolean isUnchanged(Selectable selected, SelectableValue fieldValue) {
        boolean result;

        Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");

        SelectableValue.IntValue intValue;
        if (fieldValue instanceof SelectableValue.IntValue) {
            intValue = (SelectableValue.IntValue) fieldValue;
        } else {
            intValue = null;
        }

        if (intValue == null) {
            result = false;
        } else {

            Integer value = intValue.getValue();

            if (value == null && selected instanceof EmptyOption) {
                result = true;
            } else {
                SelectableInt selectedInt;
                if (selected instanceof SelectableInt) {
                    selectedInt = (SelectableInt) selected;
                } else {
                    selectedInt = null;
                }

                if (selectedInt == null) {
                    result = false;
                } else if (value != null && value == selectedInt.getValue()) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public Selectable createValue(Editable editable) {
        Selectable result;

        // Parses with Kotlin's toIntOrNull, so empty text, a lone "-" or a number outside the int
        // range becomes EmptyOption; "-42" gives SelectableInt(-42).
        Integer parsed = StringsKt.toIntOrNull((String.valueOf(editable)));

        if (parsed != null) {
            int value = parsed.intValue();
            result = (Selectable) (new SelectableInt(value, null, null, null, 14, null));
        } else {
            result = (Selectable) (new EmptyOption(null, 1, null));
        }
        return result;
    }
}
