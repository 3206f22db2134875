/*
 * Keeps only the ReceiptSection commands from a one-time command list and returns them in a new
 * list, in their original order; an empty input gives an empty list.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReceiptSectionFilter implements Function {
    public static final ReceiptSectionFilter INSTANCE = new ReceiptSectionFilter();

    @Override
    public Object apply(Object obj) {
        return filterReceipts((List) obj);
    }

    public final List filterReceipts(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList filteredReceipts = new ArrayList();
        for (Object item : allItems) {
            // instanceof is false for null, so null elements are dropped.
            if (item instanceof TimesheetDay.AttachmentSection.ReceiptSection) {
                filteredReceipts.add(item);
            }
        }
        return filteredReceipts;
    }
}
