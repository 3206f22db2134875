/*
 * Keeps only the EnvelopeSection commands from a one-time command list and returns them in a new
 * list, in their original order; an empty input gives an empty list.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EnvelopeSectionFilter implements Function {
    public static final EnvelopeSectionFilter INSTANCE = new EnvelopeSectionFilter();

    @Override
    public Object apply(Object obj) {
        return filterEnvelopes((List) obj);
    }

    public final List filterEnvelopes(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList filteredEnvelopes = new ArrayList();
        for (Object item : allItems) {
            // instanceof is false for null, so null elements are dropped.
            if (item instanceof TimesheetDay.AttachmentSection.EnvelopeSection) {
                filteredEnvelopes.add(item);
            }
        }
        return filteredEnvelopes;
    }
}
