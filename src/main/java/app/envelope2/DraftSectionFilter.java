/*
 * Keeps only the DraftSection commands from a one-time command list and returns them in a new
 * list, in their original order; an empty input gives an empty list.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DraftSectionFilter implements Function {
    public static final DraftSectionFilter INSTANCE = new DraftSectionFilter();

    @Override
    public Object apply(Object obj) {
        return filterDrafts((List) obj);
    }

    public final List filterDrafts(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList filteredDrafts = new ArrayList();
        for (Object item : allItems) {
            // instanceof is false for null, so null elements are dropped.
            if (item instanceof TimesheetDay.AttachmentSection.DraftSection) {
                filteredDrafts.add(item);
            }
        }
        return filteredDrafts;
    }
}
