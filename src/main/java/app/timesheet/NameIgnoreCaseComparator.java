package app.timesheet;

import app.model2.SelectionItem;
import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lower-cases both names with the current default locale on each comparison. Names must be
 * non-null. Names equal apart from case compare equal, so the stable sortedWith keeps their input
 * order.
 */
public final class NameIgnoreCaseComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      String firstName = ((SelectionItem)a).getName();
      Locale firstLocale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(firstLocale, "getDefault(...)");
      String firstLower = firstName.toLowerCase(firstLocale);
      Intrinsics.checkNotNullExpressionValue(firstLower, "this as java.lang.String).toLowerCase(locale)");
      String secondName = ((SelectionItem)b).getName();
      Locale secondLocale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(secondLocale, "getDefault(...)");
      String secondLower = secondName.toLowerCase(secondLocale);
      Intrinsics.checkNotNullExpressionValue(secondLower, "this as java.lang.String).toLowerCase(locale)");
      return ComparisonsKt.compareValues(firstLower, secondLower);
   }
}
