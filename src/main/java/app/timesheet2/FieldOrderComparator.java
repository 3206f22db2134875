package app.timesheet2;

import app.model2.Field2;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders {@code Field2} entries by field id ascending.
 */
public final class FieldOrderComparator implements java.util.Comparator {
    @java.lang.Override()
    public int compare(java.lang.Object a, java.lang.Object b) {
        // compareValues orders a null field id before any non-null id.
        return ComparisonsKt.compareValues(((Field2) a).getFieldId(), ((Field2) b).getFieldId());
    }
}
