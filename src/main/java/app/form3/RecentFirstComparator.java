/*
 * Supplies a comparator for sorting selectables by their long id.
 */
package app.form3;

import java.util.Comparator;

import app.model2.Selectable;
import kotlin.comparisons.ComparisonsKt;

// orders selectables by timestamp, newest first; a missing timestamp counts as 0
public final class RecentFirstComparator
   implements Comparator
{
   @Override
   public final int compare(Object t, Object t1) {
      Long secondTime = ((Selectable) t1).getLongId();
      Long second = secondTime != null ? secondTime.longValue() : 0L;
      Long firstTime = ((Selectable) t).getLongId();
      // Arguments are swapped to give descending order: ids 5 for t and 9 for t1 compare 9 with 5,
      // a positive result, so t goes after t1.
      return ComparisonsKt.compareValues(second, firstTime != null ? firstTime.longValue() : 0L);
   }
}
