/*
 * Orders Field2 values by ascending field id, used to sort ticket properties before their texts
 * are collected.
 */
package app.ticket;

import app.model2.Field2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TicketIdComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((Field2) o).getFieldId(), ((Field2) o1).getFieldId());
    }
}
