/*
 * Immutable pair of an icon resource name and an optional Bitmap preview. Equality and hashing are
 * built from both fields.
 */
package app.model;

import android.graphics.Bitmap;

public final class AttachmentThumbnail {
    private final String iconResourceName;
    private final Bitmap bitmapPreview;

    public AttachmentThumbnail(String iconResourceName, Bitmap bitmapPreview) {
        this.iconResourceName = iconResourceName;
        this.bitmapPreview = bitmapPreview;
    }

    public final Bitmap getBitmapPreview() {
        return this.bitmapPreview;
    }

    public final String getIconResourceName() {
        return this.iconResourceName;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AttachmentThumbnail(iconResourceName=").append(this.iconResourceName).append(", bitmapPreview=").append(this.bitmapPreview).append(')').toString();
    }

    @Override
    public int hashCode() {
        // iconResourceName is dereferenced without a guard here, so a null name throws
        // NullPointerException. The preview, by contrast, may be null.
        int result = this.iconResourceName.hashCode();
        // A null preview contributes 0, so two thumbnails with the same name and no bitmap hash
        // alike.
        return (result * 31) + (this.bitmapPreview == null ? 0 : this.bitmapPreview.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentThumbnail)) {
            return false;
        }
        AttachmentThumbnail attachmentThumbnail = (AttachmentThumbnail) other;
        // The names are compared first through y6.n_2.f, and a mismatch returns false without
        // touching the bitmaps.
        if (!y6.n_2.f(this.iconResourceName, attachmentThumbnail.iconResourceName)) {
            return false;
        }
        // The bitmaps go through the same y6.n_2.f helper, so a null preview can take part in the
        // comparison.
        if (!y6.n_2.f(this.bitmapPreview, attachmentThumbnail.bitmapPreview)) {
            return false;
        }
        return true;
    }
}
