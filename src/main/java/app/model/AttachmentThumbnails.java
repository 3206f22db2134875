/*
 * Returns a new placeholder thumbnail on each call, with an empty icon name and no bitmap.
 */
package app.model;

public abstract class AttachmentThumbnails {
    public static final AttachmentThumbnail emptyThumbnail() {
        return new AttachmentThumbnail("", null);
    }
}
