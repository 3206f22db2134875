/*
 * Looks up a custom field definition by web id within a list.
 */
package model2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomFieldsKt {
    /**
     * Scans in list order and returns the first match, so later duplicates are never seen; returns
     * null when the list is empty or nothing matches.
     */
    public static final CustomFieldDefinition findByWebid(List list, int webid) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((CustomFieldDefinition) next).getWebid() == webid) {
                return (CustomFieldDefinition) next;
            }
        }
        return null;
    }
}
