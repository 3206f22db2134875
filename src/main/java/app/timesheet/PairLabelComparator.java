/*
 * Orders Selectable rows by name via compareValues, null names first and case sensitive;
 * registerOptions sorts with it after adding its current-value row.
 */
package app.timesheet;

import app.model2.Selectable;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PairLabelComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((Selectable)a).getName(), ((Selectable)b).getName());
   }
}
