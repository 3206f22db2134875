/*
 * Orders Attachment objects by ascending id for AttachmentController.hasListItems. Any argument
 * that is not an Attachment fails with ClassCastException.
 */
package app.timesheet;

import java.util.Comparator;

import app.envelope.Attachment;

import kotlin.comparisons.ComparisonsKt;

public final class AttachmentIdComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Attachment) obj).getId(), ((Attachment) obj2).getId());
    }
}
