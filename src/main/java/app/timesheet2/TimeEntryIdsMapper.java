/*
 * Maps each TimeEntryEditData in a list to its selection data, keeping order and size; an element
 * of any other type throws ClassCastException.
 */
package app.timesheet2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;

final class TimeEntryIdsMapper implements Function<List, List> {
    public static final TimeEntryIdsMapper INSTANCE = new TimeEntryIdsMapper();

    @Override
    public final List apply(List it) {
        ArrayList details = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            details.add(((TimeEntryEditData) iterator.next()).toSelectionData());
        }
        return details;
    }
}
