/*
 * Wraps a drop draft id into a SetDropDraftId action, which the reducer stores in the state. The
 * Integer is unboxed first, so a null id throws.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class DropDraftIdMapper implements Function<Integer, TimeEntryEditViewModel.Action.SetDropDraftId> {
    public static final DropDraftIdMapper INSTANCE = new DropDraftIdMapper();

    @Override
    public final TimeEntryEditViewModel.Action.SetDropDraftId apply(Integer integer) {
        int id = integer;
        return new TimeEntryEditViewModel.Action.SetDropDraftId(id);
    }
}
