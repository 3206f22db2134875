/*
 * Week-based calendar source. It expands a date span to whole days from a week start, counts weeks
 * in a day list, and lists short weekday names in an order shifted by a value from the user
 * repository. Both day-based methods read the default project's account id, or 0 when there is
 * none, and pass it to DateUtils; the weekday list uses that value plus one. The week length is
 * set to 7 in the constructor, and every weekday flag is false.
 */
package app.timesheet;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util.DateUtils;
import app.di.ComponentRegistry;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import app.model2.UserInfo;
import app.forms.ProjectDao;
import app.core.CalendarSource;

public final class WeekCalendar2 implements CalendarSource {
   public ProjectDao userRepository;
   /**
    * Set to 7 in the constructor and never changed; getDayCount returns it.
    */
   private int daysInWeek;

   public WeekCalendar2() {
      ComponentRegistry instance = ComponentRegistry.Companion.instance();
      if (instance != null) {
         instance.injectWeekCalendar(this);
      }

      this.daysInWeek = 7;
   }

   private final List<Date> weekDaysFrom(Date start, int count) {
      return DateUtils.getDaysFrom(start, count);
   }

   @Override
   public Pair<Date, Date> loadRange(Date starts, Date ends) {
      Intrinsics.checkNotNullParameter(starts, "starts");
      Intrinsics.checkNotNullParameter(ends, "ends");
      List days = this.getDaysBetween(starts, ends);
      // Takes the first and last day from getDaysBetween; the Kotlin first and last helpers throw
      // NoSuchElementException on an empty list.
      return new Pair(CollectionsKt.first(days), CollectionsKt.last(days));
   }

   @Override
   public List<Date> getDaysBetween(Date starts, Date ends) {
      Intrinsics.checkNotNullParameter(starts, "starts");
      Intrinsics.checkNotNullParameter(ends, "ends");
      UserInfo ui = this.getUserRepository().getDefaultProject();
      int i;
      if (ui != null) {
         i = ui.getAccountId();
      } else {
         i = 0;
      }
      // Example: with account id 0, the span starts at getWeekStart(starts, 0), and the day count
      // runs from that start to ends plus 0 days.
      Date d = DateUtils.getWeekStart(starts, i);
      return this.weekDaysFrom(d, DateUtils.getDaysBetween(DateUtils.addDays(ends, i), d));
   }

   @Override
   public boolean isWeekend(Date day) {
      Intrinsics.checkNotNullParameter(day, "day");
      // Always false, whatever the day.
      return false;
   }

   @Override
   public int countWorkingDays(List days) {
      int size;
      if (days != null) {
         size = days.size();
      } else {
         size = 0;
      }

      // Rounds the day count up to whole weeks. Example: 7 days give 6/7+1 = 1 and 8 days give
      // 7/7+1 = 2; null or empty gives -1/7+1 = 1, because Java integer division truncates toward
      // zero.
      return (size - 1) / this.getDayCount() + 1;
   }

   @Override
   public int getDayCount() {
      return this.daysInWeek;
   }

   @Override
   public List<CalendarSource.WeekDay> getWeekDays() {
      // getShortWeekdays is indexed by the Calendar day constants, so slot 0 is empty and Sunday
      // comes first among the names kept.
      String[] weekDays = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
      Intrinsics.checkNotNullExpressionValue(weekDays, "getShortWeekdays(...)");
      // the symbol table contains empty slots, only real day names are kept
      List names = new ArrayList();
      for (int index = 0; index < weekDays.length; index++) {
         CharSequence name = weekDays[index];
         if (name != null && name.length() != 0) {
            names.add(name);
         }
      }
      UserInfo ui = this.getUserRepository().getDefaultProject();
      int i;
      if (ui != null) {
         i = ui.getAccountId();
      } else {
         i = 0;
      }

      i = i + 1;
      // Example: account id 0 gives the range 1 until 8, so the indices are 1 to 6 and then 7 % 7
      // = 0, listing Monday through Saturday and then Sunday.
      Iterable range = RangesKt.until(i, i + this.getDayCount());
      List result = new ArrayList();
      Iterator iter = range.iterator();
      while (iter.hasNext()) {
         Object word = names.get(((IntIterator) iter).nextInt() % this.getDayCount());
         Intrinsics.checkNotNullExpressionValue(word, "get(...)");
         String string = (String) word;
         result.add(new CalendarSource.WeekDay(string, false));
      }

      return result;
   }

   public final ProjectDao getUserRepository() {
      ProjectDao repository = this.userRepository;
      if (repository != null) {
         return repository;
      }

      Intrinsics.throwUninitializedPropertyAccessException("userRepository");
      return null;
   }
}
