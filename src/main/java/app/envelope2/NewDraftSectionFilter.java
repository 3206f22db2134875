/*
 * Keeps only the NewDraftSection commands from a one-time command list and returns them in a new
 * list, in their original order; an empty input gives an empty list.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewDraftSectionFilter implements Function {
    public static final NewDraftSectionFilter INSTANCE = new NewDraftSectionFilter();

    @Override
    public Object apply(Object obj) {
        return filterNewDrafts((List) obj);
    }

    public final List filterNewDrafts(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList filteredNewDrafts = new ArrayList();
        for (Object item : allItems) {
            // instanceof is false for null, so null elements are dropped.
            if (item instanceof TimesheetDay.AttachmentSection.NewDraftSection) {
                filteredNewDrafts.add(item);
            }
        }
        return filteredNewDrafts;
    }
}
