/*
 * Builds a CheckedChangeObservable for a button after rejecting a null receiver;
 * CompoundButtonObservables forwards to it.
 */
package app.observable3;

import android.widget.CompoundButton;

import app.observable.ObservableWrapper;

import kotlin.jvm.internal.Intrinsics;

abstract class CheckedChangesKt {
    public static final ObservableWrapper<Boolean> checkedChanges(CompoundButton compoundButton) {
        Intrinsics.checkParameterIsNotNull(compoundButton, "$this$checkedChanges");
        return new CheckedChangeObservable(compoundButton);
    }
}
