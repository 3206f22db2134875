/*
 * A selectable option identified by an int id. Equality, hash and key all use only the id, so
 * options with different names but the same id are interchangeable. SelectableList relies on this
 * when it searches a static list with a nameless probe.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SelectableId extends Selectable {
    private final int id;

    public SelectableId(int id, String name, Long firstLong, Long secondLong, String text, String extraText) {
        super(name, firstLong, secondLong, text, extraText);
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        SelectableId selectableId = other instanceof SelectableId ? (SelectableId) other : null;
        // The instanceof test admits subclasses such as SelectableTotalItem and
        // SelectableTicketTotal, which do not override equals, so they match plain ids by id.
        return selectableId != null && this.id == selectableId.id;
    }

    @Override
    public String toKey() {
        return String.valueOf(this.id);
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so id 42 hashes to 42.
        return this.id;
    }

    @Override
    public String toString() {
        return "SelectableId(id=" + this.id + ")";
    }

    // Replaces the arguments flagged in mask with their default of null.
    public SelectableId(int id, String name, Long firstLong, Long secondLong, String text, String extraText, int mask, DefaultConstructorMarker marker) {
        this(id, name, (mask & 4) != 0 ? null : firstLong, (mask & 8) != 0 ? null : secondLong, (mask & 16) != 0 ? null : text, (mask & 32) != 0 ? null : extraText);
    }
}
