/*
 * Orders SelectableId rows by name via Kotlin compareValues, null names first and case sensitive;
 * itemOptions sorts with it.
 */
package app.timesheet;

import app.model2.SelectableId;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ItemCodeComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((SelectableId)a).getName(), ((SelectableId)b).getName());
   }
}
