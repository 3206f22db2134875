/*
 * Presents an array of enum constants as a read-only list. Lookups find an element by its ordinal
 * instead of scanning the array.
 */
package app.enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

final class EnumEntryList extends AbstractList implements EnumEntries, Serializable {
    private final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        super();
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            return containsEnum((Enum) element);
        }
        return false;
    }

    public boolean containsEnum(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The element is present only if the slot at its ordinal holds that exact constant.
        // getOrNull returns null for an ordinal past the end, so a constant from another enum
        // gives false instead of throwing.
        int ordinal = element.ordinal();
        return ((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == element;
    }

    @Override
    public Enum get(int i) {
        // Throws IndexOutOfBoundsException for an index below 0 or at or above the array length.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.entries.length);
        return this.entries[i];
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Enum) {
            return indexOfEnum((Enum) element);
        }
        return -1;
    }

    public int indexOfEnum(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // The same ordinal check as containsEnum, so a constant from another enum that happens to
        // share an ordinal gives -1.
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Enum) {
            return lastIndexOfEnum((Enum) element);
        }
        return -1;
    }

    // Enum constants are unique, so the last index equals the first
    public int lastIndexOfEnum(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // This goes through indexOf(Object), which routes back to indexOfEnum.
        return indexOf(element);
    }
}
