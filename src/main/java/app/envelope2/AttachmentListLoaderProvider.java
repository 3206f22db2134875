/*
 * Supplies attachment list loaders; each createAttachmentListLoader call builds a new instance.
 */
package app.envelope2;

import javax.inject.Provider;

public abstract class AttachmentListLoaderProvider implements Provider {
    public static AttachmentListLoader2 createAttachmentListLoader() {
        return new AttachmentListLoader2();
    }
}
