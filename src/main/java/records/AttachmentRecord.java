/*
 * Adds reading and writing of the record's attachment id.
 */
package records;

/**
 * A record that holds the id of its attachment.
 */
public interface AttachmentRecord extends AttachableRecord {
    int getAttachmentid();

    void setAttachmentid(int attachmentid);
}
