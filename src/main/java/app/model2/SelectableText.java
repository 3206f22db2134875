/*
 * Selectable that wraps a single text value. The superclass name is always the fixed word "text",
 * so the value alone drives toKey, equals, hashCode and ordering.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectableText extends Selectable implements Comparable {
    @NotNull
    private String value;

    public SelectableText(@NotNull String value, Long optionalId, Long secondaryId, String label) {
        super("text", optionalId, secondaryId, label, (String)null, 16, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    // Fills in defaults for the parameters flagged in the mask.
    public SelectableText(String value, Long optionalId, Long secondaryId, String label, int mask, DefaultConstructorMarker marker) {
        this(value,
                (mask & 2) != 0 ? null : optionalId,
                (mask & 4) != 0 ? null : secondaryId,
                (mask & 8) != 0 ? null : label);
    }

    /**
     * Casts the argument, so any other type throws ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareValue((SelectableText)other);
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    @NotNull
    public String toKey() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * A non-SelectableText argument yields null for the other value. That never equals this
     * non-null value, so the result is false. Ids and labels play no part.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        String ownValue = this.value;
        SelectableText otherText = (other instanceof SelectableText) ? (SelectableText)other : null;
        return Intrinsics.areEqual(ownValue, otherText != null ? otherText.value : null);
    }

    /**
     * Plain String.compareTo, which is case-sensitive by UTF-16 code unit: "B" (66) sorts before
     * "a" (97).
     */
    public int compareValue(@NotNull SelectableText other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.value.compareTo(other.value);
    }

    @Override
    @NotNull
    public String toString() {
        return "SelectableText(value='" + this.value + "')";
    }
}
