/*
 * Orders Selectable rows by name via Kotlin compareValues, null names first and case sensitive;
 * currencyOptions sorts its rows with it.
 */
package app.timesheet;

import app.model2.Selectable;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class LabelComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((Selectable)a).getName(), ((Selectable)b).getName());
   }
}
