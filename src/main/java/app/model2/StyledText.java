/*
 * Immutable text with italic and bold flags and a maximum line count; equality and hashing cover
 * all four values.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StyledText {
    private final boolean bold;
    private final boolean italic;
    private final int maxLines;
    private final String text;

    public StyledText(String text, boolean italic, boolean bold, int maxLines) {
        // Text must be non-null; checkNotNullParameter throws before any field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.italic = italic;
        this.bold = bold;
        this.maxLines = maxLines;
    }

    public /* synthetic */ StyledText(String text, boolean italic, boolean bold, int maxLines, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits pick defaults per parameter: 1 gives empty text, 2 and 4 give false for italic
        // and bold, and 8 gives maxLines 1; for example, mask 14 keeps only the given text.
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? false : italic, (mask & 4) != 0 ? false : bold, (mask & 8) != 0 ? 1 : maxLines);
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isBold() {
        return this.bold;
    }

    public final boolean isItalic() {
        return this.italic;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyledText)) {
            return false;
        }
        StyledText styledText = (StyledText) obj;
        if (!Intrinsics.areEqual(this.text, styledText.text)) {
            return false;
        }
        if (this.italic != styledText.italic) {
            return false;
        }
        if (this.bold != styledText.bold) {
            return false;
        }
        return this.maxLines == styledText.maxLines;
    }

    public int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int italic = this.italic ? 1 : 0;
        int italicHash = (textHash + italic) * 31;
        int bold = this.bold ? 1 : 0;
        // Example: text "", italic true, bold false and maxLines 1 give ((0 * 31 + 1) * 31 + 0) *
        // 31 + 1 = 962.
        return ((italicHash + bold) * 31) + Integer.hashCode(this.maxLines);
    }

    public String toString() {
        String text = this.text;
        boolean italic = this.italic;
        boolean bold = this.bold;
        int maxLines = this.maxLines;
        // The printed label is "StringFace", not the class name, so log searches must use that
        // text.
        return "StringFace(text=" + text + ", isItalic=" + italic + ", isBold=" + bold + ", maxLines=" + maxLines + ")";
    }
}
