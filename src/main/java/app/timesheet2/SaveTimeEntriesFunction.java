/*
 * For each batch of entries to edit, waits for the next time value published on the shared subject
 * and wraps both in an ApplyWaitingValues event.
 */
package app.timesheet2;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

final class SaveTimeEntriesFunction implements Function<List, Single> {
    final PublishSubject timeValues;

    SaveTimeEntriesFunction(PublishSubject timeValues) {
        this.timeValues = timeValues;
    }

    @Override
    public final Single apply(List timeEntryEditData) {
        // firstOrError takes only the first value published after subscription; if the subject
        // completes before that, the Single fails instead.
        return this.timeValues.firstOrError().map(new TimeEntryEditDataMapper(timeEntryEditData));
    }
}
