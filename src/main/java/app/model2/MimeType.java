/*
 * Lists the attachment file types and pairs each with the MIME string it stands for; callers read
 * that string through getMimeType.
 */
package app.model2;

/**
 * File types an attachment may have, each with its MIME type; IMAGE covers every image type.
 */
public enum MimeType {
    /**
     * A wildcard subtype, so this one constant stands for every image format.
     */
    IMAGE("image/*"),
    PDF("application/pdf"),
    DOC("application/msword"),
    DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    XLS("application/vnd.ms-excel"),
    XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    CSV("text/csv"),
    ZIP("application/zip"),
    TXT("text/plain");

    private final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }
}
