/*
 * Immutable pair of an integer attachment id and a non-null parent id string; two items are equal
 * only when both fields match, and hashing and the text form use both.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUploadQueueItem {
    private final int attachmentId;
    private final String parentId;

    public AttachmentUploadQueueItem(int attachmentId, String parentId) {
        // A null parentId is rejected here, which lets hashCode call parentId.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        this.attachmentId = attachmentId;
        this.parentId = parentId;
    }

    public final int getAttachmentId() {
        return this.attachmentId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentUploadQueueItem)) {
            return false;
        }
        AttachmentUploadQueueItem attachmentUploadQueueItem = (AttachmentUploadQueueItem) obj;
        if (this.attachmentId != attachmentUploadQueueItem.attachmentId) {
            return false;
        }
        return Intrinsics.areEqual(this.parentId, attachmentUploadQueueItem.parentId);
    }

    public int hashCode() {
        // Example: attachmentId 3 with parentId "" hashes to 3 * 31 + 0 = 93.
        return (Integer.hashCode(this.attachmentId) * 31) + this.parentId.hashCode();
    }

    public String toString() {
        int attachmentId = this.attachmentId;
        String parentId = this.parentId;
        return "AttachmentUploadQueueItem(attachmentId=" + attachmentId + ", parentId=" + parentId + ")";
    }
}
