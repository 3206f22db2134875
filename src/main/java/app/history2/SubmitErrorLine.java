/*
 * Immutable value for one line of a submit error: the message text, a count, and a bold flag.
 * Equality and hashing cover all three fields.
 */
package app.history2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public final class SubmitErrorLine {
    private final int aggregationCount;
    private final boolean bold;

    private final CharSequence message;

    public SubmitErrorLine(CharSequence message, int aggregationCount, boolean bold) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.aggregationCount = aggregationCount;
        this.bold = bold;
    }

    /**
     * Bit 2 of mask replaces aggregationCount with 0, and bit 4 replaces bold with false. For
     * example, mask 6 gives (message, 0, false) whatever values are passed.
     */
    public SubmitErrorLine(CharSequence message, int aggregationCount, boolean bold, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? 0 : aggregationCount, (mask & 4) != 0 ? false : bold);
    }

    /**
     * Only a positive count counts as aggregated; zero and negative counts give false.
     */
    public final boolean hasAggregation() {
        return this.aggregationCount > 0;
    }

    public final int getAggregationCount() {
        return this.aggregationCount;
    }

    public final boolean isBold() {
        return this.bold;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubmitErrorLine)) {
            return false;
        } else {
            SubmitErrorLine that = (SubmitErrorLine)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (this.aggregationCount != that.aggregationCount) {
                return false;
            } else {
                return this.bold == that.bold;
            }
        }
    }

    public int hashCode() {
        // Computes (message hash × 31 + count) × 31 + (1 if bold, else 0). For example, hash 10,
        // count 2 and bold give 312 × 31 + 1 = 9673.
        int result = (this.message.hashCode() * 31 + Integer.hashCode(this.aggregationCount)) * 31;
        boolean isBold = this.bold;
        byte boldHash = 1;
        if (!isBold) {
            boldHash = (byte)(isBold ? 1 : 0);
        }

        return result + boldHash;
    }

    public String toString() {
        CharSequence message = this.message;
        int aggregationCount = this.aggregationCount;
        boolean bold = this.bold;
        // The text is labelled SubmitErrorMessageLine, which is not the class name.
        return "SubmitErrorMessageLine(message=" + message + ", aggregationCount=" + aggregationCount + ", bold=" + bold + ")";
    }
}
