/*
 * Wraps one Attachment for the attachment list and works out what its row shows: file kind,
 * placeholder drawable name, formatted date and size, selection, thumbnail, and sync and transfer
 * state. The attachment, selectable and readOnly are fixed at construction, while selection, the
 * sync flag, the thumbnail and the filter status are changed by whoever owns the row. Questions
 * about the file itself go to the injected MediaStore2. loadStatus must run before
 * getDownloadStatus or isInvalid report anything but null and false. Subclasses decide how copy
 * duplicates a row.
 */
package app.envelope2;

import android.graphics.Bitmap;

import app.core.EntityCache;
import app.data.contracts.MediaStore2;
import app.envelope.Attachment;
import app.model2.AttachmentTransferController;
import app.model2.StatusFlag;

import com.oracle.openair.mobile.EntityType;

import format.FormSettings;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One attachment row: the attachment with its selection, thumbnail and the transfer state the
 * attachment manager reports for it. The use-case fields are set by injection; their getters throw
 * while a field is still null.
 */
public abstract class AttachmentItem {
    /**
     * Lower-case extensions counted as documents; getPlaceholderName compares the lowered
     * extension against them, so "PDF" counts too.
     */
    private static final String[] DOCUMENT_EXTENSIONS = {"pdf", "docx", "doc", "xls", "xlsx", "csv", "zip", "txt"};

    private final Attachment attachment;
    private final boolean selectable;
    private final boolean readOnly;
    private boolean selected;
    private boolean synced;
    private Bitmap thumbnail;
    /**
     * Package-visible, and false until loadStatus runs.
     */
    boolean invalid;
    /**
     * Null until loadStatus has run.
     */
    AttachmentTransferController.AttachmentTransferState downloadStatus;
    /**
     * Starts as Open; the setter rejects null.
     */
    private StatusFlag filterStatus = StatusFlag.Open;

    /**
     * isAvailable, isImage, isOpenable, getPlaceholderName and loadStatus all need these set
     * first.
     */
    public MediaStore2 attachmentFileUseCase;
    public AttachmentTransferController attachmentManager;
    public FormSettings threadHelper;
    public EntityCache synchronizationErrorUseCase;

    public AttachmentItem(Attachment attachment, boolean selectable, boolean readOnly, boolean selected) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.attachment = attachment;
        this.selectable = selectable;
        this.readOnly = readOnly;
        this.selected = selected;
    }

    // Default-argument constructor: bit 8 of the mask makes selected default to false.
    public AttachmentItem(Attachment attachment, boolean selectable, boolean readOnly, boolean selected, int defaultsMask, DefaultConstructorMarker marker) {
        // The other mask bits are not read, so every other argument is taken as passed.
        this(attachment, selectable, readOnly, (defaultsMask & 8) != 0 ? false : selected);
    }

    public abstract AttachmentItem copy();

    public final Attachment getAttachment() {
        return this.attachment;
    }

    public final boolean getSelectable() {
        return this.selectable;
    }

    public final boolean isReadOnly() {
        return this.readOnly;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSynced() {
        return this.synced;
    }

    public final void setSynced(boolean synced) {
        this.synced = synced;
    }

    public final Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final StatusFlag getFilterStatus() {
        return this.filterStatus;
    }

    public final void setFilterStatus(StatusFlag filterStatus) {
        Intrinsics.checkNotNullParameter(filterStatus, "<set-?>");
        this.filterStatus = filterStatus;
    }

    public final int getId() {
        return this.attachment.getId();
    }

    public final String getFileName() {
        return this.attachment.getFileName();
    }

    /** Where the file is on the device (see Attachment.getFileUri). */
    public final String getFile() {
        return this.attachment.getFileUri();
    }

    /** The text after the last dot of the file name, or the whole name when it has no dot. */
    public final String getExtension() {
        String fileName = getFileName();
        // lastIndexOf gives -1 when there is no dot, so substring starts at 0. "report.pdf" gives
        // "pdf", "notes" gives "notes", and "file." gives an empty string.
        return fileName.substring(StringsKt.lastIndexOf(fileName, ".", 0, false) + 1);
    }

    public final boolean isAvailable() {
        return getAttachmentFileUseCase().isDownloadable(this.attachment);
    }

    public final boolean isImage() {
        // Decides by the whole file name through the use case, not by the extension read here.
        return getAttachmentFileUseCase().hasEntry(getFileName());
    }

    public final boolean isPdf() {
        // Case-insensitive, so "PDF" also counts.
        return StringsKt.equals(getExtension(), "pdf", true);
    }

    /** Only a file that is on the device can be opened. */
    public final boolean isOpenable() {
        return isAvailable();
    }

    /** An attachment the last synchronization reported an error for, as loadStatus read it. */
    public final boolean isInvalid() {
        return this.invalid;
    }

    /**
     * Reads the sync errors and the transfer state, which look in the database, so off the main
     * thread (loadPreview calls it); the cells read what it kept.
     */
    public final void loadStatus() {
        // Each call replaces both values; until then, the earlier results stay.
        this.invalid = getSynchronizationErrorUseCase().contains(EntityType.attachment, getId());
        this.downloadStatus = getAttachmentManager().getState(getId());
    }

    public final AttachmentTransferController.AttachmentTransferState getDownloadStatus() {
        return this.downloadStatus;
    }

    /**
     * The drawable name for the file kind: "<ext>_placeholder" for documents (docx and xlsx cut to
     * doc and xls), "image_placeholder" for images, else "generic_placeholder"; "_enabled" is added
     * when the file is on the device.
     */
    public final String getPlaceholderName() {
        // Lower-cased with Locale.ROOT so the comparison does not depend on the device language.
        String extension = getExtension().toLowerCase(Locale.ROOT);
        String name;
        if (isDocument(extension)) {
            if (extension.equals("docx") || extension.equals("xlsx")) {
                // "docx" becomes "doc" and "xlsx" becomes "xls", so each shares one drawable with
                // its older format.
                extension = extension.substring(0, 3);
            }
            name = extension + "_placeholder";
        } else if (isImage()) {
            name = "image_placeholder";
        } else {
            name = "generic_placeholder";
        }
        // Example: "Report.DOCX" on the device gives "doc_placeholder_enabled". "photo.jpg", not
        // on the device but known as an image, gives "image_placeholder".
        return isAvailable() ? name + "_enabled" : name;
    }

    private static boolean isDocument(String extension) {
        for (String documentExtension : DOCUMENT_EXTENSIONS) {
            if (documentExtension.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    /** The creation date in the default locale's medium date style; empty when unknown. */
    public final String getFormattedDate() {
        Date created = this.attachment.getCreated();
        // A new formatter is made on each call, so it uses whatever default locale is current at
        // that moment.
        return created == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(created);
    }

    /** The size in B, KB or MB (1 KB = 1024 B); empty when unknown. */
    public final String getFormattedSize() {
        Integer size = this.attachment.getSize();
        if (size == null) {
            return "";
        }
        // Examples: 1023 gives "1023 B", 1536 gives "1.5 KB" and 1048576 gives "1.0 MB". The
        // decimal separator follows the default locale.
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f KB", size / 1024.0);
        }
        // Sizes of 1 GB and up still show in MB; for example, 2147483647 gives "2048.0 MB".
        return String.format(Locale.getDefault(), "%.1f MB", size / (1024.0 * 1024.0));
    }

    public final MediaStore2 getAttachmentFileUseCase() {
        MediaStore2 useCase = this.attachmentFileUseCase;
        if (useCase != null) {
            return useCase;
        }
        // throwUninitializedPropertyAccessException always throws, so the return below is never
        // reached; Java only needs it so the method ends with a return. The same holds for the
        // three getters that follow.
        Intrinsics.throwUninitializedPropertyAccessException("attachmentFileUseCase");
        return null;
    }

    public final AttachmentTransferController getAttachmentManager() {
        AttachmentTransferController manager = this.attachmentManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentManager");
        return null;
    }

    public final FormSettings getThreadHelper() {
        FormSettings helper = this.threadHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("threadHelper");
        return null;
    }

    public final EntityCache getSynchronizationErrorUseCase() {
        EntityCache useCase = this.synchronizationErrorUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationErrorUseCase");
        return null;
    }
}
