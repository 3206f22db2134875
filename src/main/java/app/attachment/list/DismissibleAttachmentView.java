/*
 * An attachment detail view that its caller can also close.
 */
package app.attachment.list;

public interface DismissibleAttachmentView extends AttachmentDetailView {
    void dismiss();
}
