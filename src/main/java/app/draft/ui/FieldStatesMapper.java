/*
 * Wraps a list of form field states in a FieldStatesChanged action. apply casts its argument to
 * List, and map rejects null before wrapping that same list.
 */
package app.draft.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class FieldStatesMapper implements S5.j_2 {
    public static final FieldStatesMapper INSTANCE = new FieldStatesMapper();

    public final TimeEntryPresenter.Action map(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TimeEntryPresenter.Action.FieldStatesChanged(it);
    }

    @Override
    public Object apply(Object obj) {
        return map((List) obj);
    }
}
