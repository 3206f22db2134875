/*
 * Wraps a Date as a selectable option whose equality, hash and ordering all come from the date
 * alone. The name and optional values go to the Selectable base. Its key is the date rendered
 * through the shared DateFormats date format.
 */
package app.model2;

import dates.DateFormats;
import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableDate extends Selectable implements Comparable<SelectableDate> {
    private Date date;

    public SelectableDate(Date date, String name, Long firstLong, Long secondLong, String text) {
        super(name, firstLong, secondLong, text, null, 16, null);
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(name, "name");
        this.date = date;
    }

    // Replaces the arguments flagged in mask with their default of null.
    public SelectableDate(Date date, String name, Long firstLong, Long secondLong, String text, int mask, DefaultConstructorMarker marker) {
        this(date, name, (mask & 4) != 0 ? null : firstLong, (mask & 8) != 0 ? null : secondLong, (mask & 16) != 0 ? null : text);
    }

    public final Date getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        Date date = this.date;
        // Any argument that is not a SelectableDate becomes null, so the check compares the date
        // against null and yields false, since the date is checked non-null at construction and
        // never reassigned.
        SelectableDate selectableDate = other instanceof SelectableDate ? (SelectableDate) other : null;
        return Intrinsics.areEqual(date, selectableDate != null ? selectableDate.date : null);
    }

    @Override
    public String toKey() {
        String format = DateFormats.INSTANCE.getDateFormat().format(this.date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @Override
    public int hashCode() {
        // Built from the date alone, as equals compares only the date.
        return this.date.hashCode();
    }

    @Override
    public int compareTo(SelectableDate other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Orders chronologically by Date.compareTo and ignores the name and the base fields, which
        // keeps it consistent with equals.
        return this.date.compareTo(other.date);
    }

    @Override
    public String toString() {
        return "SelectableDate(date=" + this.date + ")";
    }
}
