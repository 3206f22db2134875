/*
 * Prepares the argument bundle of an envelope picker before the base picker fragment is created.
 * onCreate clears the result key and selected value, then finds the PickerType whose value equals
 * the "pickerType" argument. It stores a PickerParams for the envelope entity under
 * "pickerParams", passing any "limitValues" on as a list, and only then runs super.onCreate. A
 * type with no match throws instead of creating the fragment.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.os.Bundle;

import com.oracle.openair.android.model.field.PickerParams;
import com.oracle.openair.android.ui.form.picker.PickerViewFragment;
import app.model.EntityCode;
import app.model2.PickerType;

import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;

public abstract class EnvelopePickerFragment extends PickerViewFragment {
    public void openTimePicker() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        args.putInt("resultKey", 0);
        args.putString("selectedValue", "");
        // Picks the picker type whose id matches the "pickerType" argument
        for (PickerType pickerType : PickerType.values()) {
            // getInt yields 0 when the key is absent, so a missing argument matches only a type
            // whose value is 0.
            if (pickerType.getValue() == args.getInt("pickerType")) {
                EntityCode type = EntityCode.envelope;
                // An absent limit array stays null rather than becoming an empty list.
                String[] stringArray = args.getStringArray("limitValues");
                args.putSerializable(
                        "pickerParams",
                        new PickerParams(
                                pickerType,
                                type,
                                true,
                                " ",
                                " ",
                                " ",
                                null,
                                stringArray != null ? ArraysKt.toList(stringArray) : null,
                                " ",
                                null,
                                false,
                                java.util.Collections.emptyMap()
                        )
                );
                // Runs only after the bundle is rewritten, so the new entries are already in place
                // when the base class's own onCreate runs.
                super.onCreate(savedInstanceState);
                return;
            }
        }
        // Reached only when no PickerType matches, in which case super.onCreate is never called.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
