/*
 * Holds three values: a set of defaults, a list of per-line sets and a string named originalDpr.
 * Equality, hashing and text output cover all three. Each constructor argument goes through
 * Intrinsics.checkNotNullParameter before it is stored. originalDpr has no getter and shows only
 * through equals, hashCode and toString.
 */
package app.timesheet;

import java.util.List;
import java.util.Set;
import y6.Intrinsics;

public final class DefaultPerRow {
    private Set defaults;
    private List lines;
    private String originalDpr;

    public DefaultPerRow(Set defaults, List lines, String originalDpr) {
        Intrinsics.checkNotNullParameter(defaults, "defaults");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(originalDpr, "originalDpr");
        this.defaults = defaults;
        this.lines = lines;
        this.originalDpr = originalDpr;
    }

    /**
     * The getters return the stored collections themselves, not copies. Changes a caller makes to
     * them therefore also change what equals and hashCode see.
     */
    public final Set<app.model2.IdField> getDefaults() {
        return this.defaults;
    }

    public final List<Set<app.model2.IdField>> getLines() {
        return this.lines;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultPerRow)) {
            return false;
        } else {
            DefaultPerRow row = (DefaultPerRow) other;
            if (!Intrinsics.areEqual(this.defaults, row.defaults)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lines, row.lines)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.originalDpr, row.originalDpr);
            }
        }
    }

    @Override
    public int hashCode() {
        // The fields combine with factor 31 in the order defaults, lines, originalDpr. Hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026, and larger values wrap around in int arithmetic.
        return (this.defaults.hashCode() * 31 + this.lines.hashCode()) * 31 + this.originalDpr.hashCode();
    }

    @Override
    public String toString() {
        Set defaults = this.defaults;
        List lines = this.lines;
        String originalDpr = this.originalDpr;
        return "DefaultPerRow(defaults=" + defaults + ", lines=" + lines + ", originalDpr=" + originalDpr + ")";
    }
}
