/*
 * Keeps only the NewEnvelopeSection commands from a one-time command list and returns them in a
 * new list, in their original order; an empty input gives an empty list.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewEnvelopeSectionFilter implements Function {
    public static final NewEnvelopeSectionFilter INSTANCE = new NewEnvelopeSectionFilter();

    @Override
    public Object apply(Object obj) {
        return filterNewEnvelopes((List) obj);
    }

    public final List filterNewEnvelopes(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList filteredNewEnvelopes = new ArrayList();
        for (Object item : allItems) {
            // instanceof is false for null, so null elements are dropped.
            if (item instanceof TimesheetDay.AttachmentSection.NewEnvelopeSection) {
                filteredNewEnvelopes.add(item);
            }
        }
        return filteredNewEnvelopes;
    }
}
