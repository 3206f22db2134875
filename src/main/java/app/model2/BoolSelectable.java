/*
 * A selectable option whose identity is a single boolean: its label, ordering, equality and hash
 * all come from the flag, while name, ids and description are only kept in the Selectable base.
 */
package app.model2;

public final class BoolSelectable extends Selectable implements Comparable {
    private boolean flagged;

    public BoolSelectable(String name, boolean flagged, Long id , Long parentId , String description) {
        // Mask 16 makes the base constructor replace webId with null, while id, parentId and
        // description pass through unchanged.
        super(name,id,parentId,description, null, 16, null);
        y6.n_2.k(name, "name");
        this.flagged = flagged;
    }

    // Parameters whose bit is set in mask fall back to null.
    public BoolSelectable(String name, boolean flagged ,Long id , Long parentId, String description, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(name, flagged, (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? null : parentId, (String)((mask & 16) != 0 ? null : description));
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    @Override
    public String getLabel() {
        return String.valueOf(this.flagged);
    }

    @Override
    public int compareTo(Object other) {
        // Any argument that is not a BoolSelectable throws ClassCastException; false orders before
        // true.
        BoolSelectable otherSelectable = (BoolSelectable)other;
        return this.compareByFlag(otherSelectable);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoolSelectable && this.flagged == ((BoolSelectable)other).flagged;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The result is 1231 for true and 1237 for false, which stays consistent with equals,
        // since both ignore the name.
        result = result * 31 + Boolean.hashCode(this.flagged);
        return result;
    }

    public int compareByFlag(BoolSelectable other) {
        y6.n_2.k(other, "other");
        return Boolean.compare(this.flagged, other.flagged);
    }
}
