/*
 * Copies each attachment field one to one into a new AttachmentDb row; every call builds a fresh
 * row and reads nothing from the store.
 */
package app.mapper;

import app.envelope.Attachment;
import com.oracle.openair.android.db.AttachmentDb;

/**
 * Turns an attachment into its table row, so it can be saved or its web id read.
 */
public final class AttachmentMapper {

    public AttachmentDb map(Attachment attachment) {
        AttachmentDb record = new AttachmentDb();
        record.setId(attachment.getId());
        record.setWebid(attachment.getWebId());
        record.setAttachmentid(attachment.getAttachmentId());
        record.setFile_name(attachment.getFileName());
        record.setFilepath_c(attachment.getFilepath());
        record.setHash_name(attachment.getHashName());
        record.setParentid(attachment.getParentId());
        record.setCreated(attachment.getCreated());
        Integer size = attachment.getSize();
        // A null size is stored as 0, so the row never carries a missing size.
        record.setSize(size != null ? size : 0);
        record.setSyncStatus(attachment.getSyncStatus());
        return record;
    }
}
