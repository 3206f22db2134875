/*
 * Public entry point that delegates to CheckedChangesKt.checkedChanges for a checked-state stream.
 */
package app.observable3;

import android.widget.CompoundButton;

import app.observable.ObservableWrapper;

public abstract class CompoundButtonObservables {
    public static final ObservableWrapper<Boolean> checkedChanges(CompoundButton compoundButton) {
        return CheckedChangesKt.checkedChanges(compoundButton);
    }
}
