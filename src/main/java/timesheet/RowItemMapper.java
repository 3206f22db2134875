/*
 * Converts a set of DefaultPerRowItem into a set of IdField built from each item's field id and
 * value; stringId is dropped.
 */
package timesheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model2.IdField;

public abstract class RowItemMapper {
    /**
     * Kotlin's toSet keeps first-seen order and drops IdFields that are equal by IdField's own
     * equals. An empty input yields an empty set. A non-DefaultPerRowItem element makes the cast
     * throw ClassCastException.
     */
    public static final Set toRowModels(LinkedHashSet linkedHashSet) {
        Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
        Collection rowModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
        Iterator iterator = ((Iterable) linkedHashSet).iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            DefaultPerRowItem it = (DefaultPerRowItem) next;
            rowModels.add(new IdField(it.getFieldId(), it.getFieldValue()));
        }
        return CollectionsKt.toSet(rowModels);
    }
}
