/*
 * Picks the one-time commands out of a reducer result; the view model filters its navigation
 * commands from this stream.
 */
package app.timesheet2;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

final class SelectedTabItemsMapper implements Function<TimeEntryEditViewModel.TransformResult, List> {
    public static final SelectedTabItemsMapper INSTANCE = new SelectedTabItemsMapper();

    @Override
    public final List apply(TimeEntryEditViewModel.TransformResult it) {
        return it.getOneTimeCommands();
    }
}
