package app.timesheet;

import java.util.Comparator;

import app.envelope.Attachment;

/**
 * Orders attachments by ascending id; any other element type throws ClassCastException.
 */
public final class AttachmentIdComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return n6.a_2.d(((Attachment) obj).getId(), ((Attachment) obj2).getId());
    }
}
