/*
 * Orders PersonItem values by search key through compareValues, which places a null key before any
 * other.
 */
package app.core2;

import java.util.Comparator;

import app.model2.PersonItem;
import kotlin.comparisons.ComparisonsKt;

public final class ProjectTaskNameComparator implements Comparator {

    public ProjectTaskNameComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PersonItem) a).getSearchKey(), ((PersonItem) b).getSearchKey());
    }
}
