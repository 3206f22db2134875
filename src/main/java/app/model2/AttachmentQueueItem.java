/*
 * Immutable value describing one attachment to process: the Uri it is read from, the File it is
 * written to, its numeric id, and whether it uploads immediately. All four fields are set once in
 * the constructor and feed toString, hashCode and equals. Two items built from equal Uri, File, id
 * and flag therefore compare equal and hash alike, which lets them serve as set members or map
 * keys.
 */
package app.model2;

import android.net.Uri;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AttachmentQueueItem {
    @NotNull
    private final Uri sourceUri;
    @NotNull
    private final File destinationFile;
    private final int attachmentId;
    private final boolean instantUpload;

    public AttachmentQueueItem(@NotNull Uri attachmentSourceUri, @NotNull File attachmentDestinationFile, int attachmentId, boolean instantUpload) {
        Intrinsics.checkNotNullParameter(attachmentSourceUri, "attachmentSourceUri");
        Intrinsics.checkNotNullParameter(attachmentDestinationFile, "attachmentDestinationFile");
        this.sourceUri = attachmentSourceUri;
        this.destinationFile = attachmentDestinationFile;
        this.attachmentId = attachmentId;
        this.instantUpload = instantUpload;
    }

    @NotNull
    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    @NotNull
    public final File getDestinationFile() {
        return this.destinationFile;
    }

    public final int getAttachmentId() {
        return this.attachmentId;
    }

    public final boolean isInstantUpload() {
        return this.instantUpload;
    }

    @Override
    @NotNull
    public String toString() {
        return "AttachmentQueueItem(attachmentSourceUri=" + this.sourceUri + ", attachmentDestinationFile=" + this.destinationFile + ", attachmentId=" + this.attachmentId + ", instantUpload=" + this.instantUpload + ")";
    }

    /**
     * Folds the four fields with multiplier 31 in declaration order, counting the flag as 1 or 0.
     * It must combine exactly the fields that equals checks.
     */
    @Override
    public int hashCode() {
        int result = this.sourceUri.hashCode();
        result = result * 31 + this.destinationFile.hashCode();
        result = result * 31 + Integer.hashCode(this.attachmentId);
        result = result * 31 + (this.instantUpload ? 1 : 0);
        return result;
    }

    /**
     * Compares field by field in the same order as hashCode. File equality compares abstract
     * pathnames, so the same file reached through differently written paths counts as a different
     * item.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AttachmentQueueItem)) {
            return false;
        } else {
            AttachmentQueueItem otherItem = (AttachmentQueueItem)other;
            if (!Intrinsics.areEqual(this.sourceUri, otherItem.sourceUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destinationFile, otherItem.destinationFile)) {
                return false;
            } else if (this.attachmentId != otherItem.attachmentId) {
                return false;
            } else {
                return this.instantUpload == otherItem.instantUpload;
            }
        }
    }
}
