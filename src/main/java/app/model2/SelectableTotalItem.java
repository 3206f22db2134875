/*
 * An id-based option carrying a title, three subtitles, a total and an attachments total, plus an
 * attachment thumbnail and an attachments flag. Equality and key come from the id through
 * SelectableId, so texts and the thumbnail never affect matching.
 */
package app.model2;

import app.model.AttachmentThumbnail;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SelectableTotalItem extends SelectableId {
    /**
     * Required to be non-null. The mask constructor supplies an empty-named thumbnail with no
     * bitmap when the caller omits it.
     */
    private final AttachmentThumbnail attachmentThumbnail;
    private final String attachmentsTotal;
    private final boolean hasAttachments;
    private final String subtitle;
    private final String subtitle2;
    private final String subtitle3;
    private final String title;
    private final String total;

    public SelectableTotalItem(int id, String title, String subtitle, String subtitle2, String subtitle3, String total, String attachmentsTotal, boolean hasAttachments, AttachmentThumbnail attachmentThumbnail, Long firstLong, Long secondLong, String text) {
        // The base name concatenates the title and subtitles, so "Fuel", "X", "", "" gives
        // "FuelX". Mask 32 nulls only the extra text.
        super(id, title + subtitle + subtitle2 + subtitle3, firstLong, secondLong, text, (String) null, 32, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Intrinsics.checkNotNullParameter(subtitle3, "subtitle3");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(attachmentsTotal, "attachmentsTotal");
        // The thumbnail is checked like the strings, so callers without one must pass an empty
        // thumbnail or go through the mask constructor.
        Intrinsics.checkNotNullParameter(attachmentThumbnail, "attachmentThumbnail");
        this.title = title;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.total = total;
        this.attachmentsTotal = attachmentsTotal;
        this.hasAttachments = hasAttachments;
        this.attachmentThumbnail = attachmentThumbnail;
    }

    public final AttachmentThumbnail getAttachmentThumbnail() {
        return this.attachmentThumbnail;
    }

    public final String getAttachmentsTotal() {
        return this.attachmentsTotal;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getSubtitle2() {
        return this.subtitle2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotal() {
        return this.total;
    }

    // Replaces the arguments flagged in mask with their defaults.
    public SelectableTotalItem(int id, String title, String subtitle, String subtitle2, String subtitle3, String total, String attachmentsTotal, boolean hasAttachments, AttachmentThumbnail attachmentThumbnail, Long firstLong, Long secondLong, String text, int mask, DefaultConstructorMarker marker) {
        // Bit 256 marks the ninth parameter, the thumbnail, and each such call builds a fresh
        // empty one. Bits 512 to 2048 null the longs and the text.
        this(id, title, subtitle, subtitle2, subtitle3, total, attachmentsTotal, hasAttachments, (mask & 256) != 0 ? new AttachmentThumbnail("", (android.graphics.Bitmap) null) : attachmentThumbnail, (mask & 512) != 0 ? null : firstLong, (mask & 1024) != 0 ? null : secondLong, (mask & 2048) != 0 ? null : text);
    }
}
