// Stands in for kotlin.enums.EnumEntriesKt under its minified name r6.b_2; a is the real enumEntries(E[]).
package r6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class b_2 {
    private b_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
