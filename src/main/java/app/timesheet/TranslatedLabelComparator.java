/*
 * Orders Selectable rows by their names after each passes through StringUtilsKt.lowercaseDefault,
 * with compareValues placing nulls first; cpOptions sorts with it.
 */
package app.timesheet;

import app.model2.Selectable;
import app.util.StringUtilsKt;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TranslatedLabelComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(StringUtilsKt.lowercaseDefault(((Selectable)a).getName()), StringUtilsKt.lowercaseDefault(((Selectable)b).getName()));
   }
}
