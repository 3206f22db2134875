/*
 * Value object with final fields holding what a week calendar shows for one day: a day label, its
 * Date and a formatted date string, flags for today, disabled and outside the timesheet, the hour
 * and minute totals as text, and a time-entry count. Construction and copy check every reference
 * argument for null through Intrinsics before use. The mask constructor and copy$default let a
 * caller pick defaults or kept values per property by setting bits. equals, hashCode and toString
 * cover all nine fields in the same order.
 */
package app.timesheet.week;

import java.util.Date;

import app.util.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDayViewModel {
  private final String day;
  private final Date date;
  private final String dateString;
  private final boolean isToday;
  private final boolean isDayDisabled;
  private final boolean isDayOutsideTimesheet;
  /**
   * Both totals are stored as display strings rather than numbers; the mask constructor defaults
   * each to the empty string.
   */
  private final String calendarDayHoursTotal;
  private final String calendarDayMinutesTotal;
  /**
   * Zero here is what hasNoTimeEntries treats as a day with no entries.
   */
  private final int numberOfTimeEntries;

  /**
   * The five reference arguments are checked before any field is assigned, so a null throws with
   * the parameter's name and no partly built instance is returned.
   */
  public CalendarDayViewModel(String day, Date date, String dateString, boolean isToday, boolean isDayDisabled, boolean isDayOutsideTimesheet, String calendarDayHoursTotal, String calendarDayMinutesTotal, int numberOfTimeEntries) {
    Intrinsics.checkNotNullParameter(day, "day");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(dateString, "dateString");
    Intrinsics.checkNotNullParameter(calendarDayHoursTotal, "calendarDayHoursTotal");
    Intrinsics.checkNotNullParameter(calendarDayMinutesTotal, "calendarDayMinutesTotal");
    this.day = day;
    this.date = date;
    this.dateString = dateString;
    this.isToday = isToday;
    this.isDayDisabled = isDayDisabled;
    this.isDayOutsideTimesheet = isDayOutsideTimesheet;
    this.calendarDayHoursTotal = calendarDayHoursTotal;
    this.calendarDayMinutesTotal = calendarDayMinutesTotal;
    this.numberOfTimeEntries = numberOfTimeEntries;
  }

  // Bits 64, 128 and 256 of the mask select the defaults for the totals and the entry count.
  public CalendarDayViewModel(String day, Date date, String dateString, boolean isToday, boolean isDayDisabled, boolean isDayOutsideTimesheet, String calendarDayHoursTotal, String calendarDayMinutesTotal, int numberOfTimeEntries, int mask, DefaultConstructorMarker constructorMarker) {
    // With mask 320 (64 + 256) the hours total becomes "" and the count 0 while the given minutes
    // total is kept; bits below 64 have no effect, so the first six arguments are always used as
    // passed and must be non-null. The marker argument is not read.
    this(day, date, dateString, isToday, isDayDisabled, isDayOutsideTimesheet, (mask & 64) != 0 ? "" : calendarDayHoursTotal, (mask & 128) != 0 ? "" : calendarDayMinutesTotal, (mask & 256) != 0 ? 0 : numberOfTimeEntries);
  }

  // Each set bit of the mask keeps the current value of the matching property.
  public static CalendarDayViewModel copy$default(CalendarDayViewModel calendardayviewmodel, String day, Date date, String dateString, boolean isToday, boolean isDayDisabled, boolean isDayOutsideTimesheet, String calendarDayHoursTotal, String calendarDayMinutesTotal, int numberOfTimeEntries, int mask, Object obj) {
    // With mask 255 the first eight fields come from the original and only numberOfTimeEntries
    // comes from the argument; mask 511 reproduces the original field for field. The trailing obj
    // argument is not read.
    return calendardayviewmodel.copy((mask & 1) != 0 ? calendardayviewmodel.day : day, (mask & 2) != 0 ? calendardayviewmodel.date : date, (mask & 4) != 0 ? calendardayviewmodel.dateString : dateString, (mask & 8) != 0 ? calendardayviewmodel.isToday : isToday, (mask & 16) != 0 ? calendardayviewmodel.isDayDisabled : isDayDisabled, (mask & 32) != 0 ? calendardayviewmodel.isDayOutsideTimesheet : isDayOutsideTimesheet, (mask & 64) != 0 ? calendardayviewmodel.calendarDayHoursTotal : calendarDayHoursTotal, (mask & 128) != 0 ? calendardayviewmodel.calendarDayMinutesTotal : calendarDayMinutesTotal, (mask & 256) != 0 ? calendardayviewmodel.numberOfTimeEntries : numberOfTimeEntries);
  }

  /**
   * Returns a new instance and leaves this one unchanged; the checks reject nulls before the
   * constructor runs.
   */
  public final CalendarDayViewModel copy(String day, Date date, String dateString, boolean isToday, boolean isDayDisabled, boolean isDayOutsideTimesheet, String calendarDayHoursTotal, String calendarDayMinutesTotal, int numberOfTimeEntries) {
    Intrinsics.checkNotNullParameter(day, "day");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(dateString, "dateString");
    Intrinsics.checkNotNullParameter(calendarDayHoursTotal, "calendarDayHoursTotal");
    Intrinsics.checkNotNullParameter(calendarDayMinutesTotal, "calendarDayMinutesTotal");
    return new CalendarDayViewModel(day, date, dateString, isToday, isDayDisabled, isDayOutsideTimesheet, calendarDayHoursTotal, calendarDayMinutesTotal,numberOfTimeEntries);
  }

  public final String getCalendarDayHoursTotal() {
    return this.calendarDayHoursTotal;
  }

  public final String getCalendarDayMinutesTotal() {
    return this.calendarDayMinutesTotal;
  }

  public final Date getDate() {
    return this.date;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CalendarDayViewModel)) {
      return false;
    }
    // Fields are compared in declaration order and the method returns at the first mismatch; the
    // date comparison goes through Date.equals, which compares millisecond instants.
    CalendarDayViewModel other = (CalendarDayViewModel)object;
    if (!Intrinsics.areEqual(this.day, other.day)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.date, other.date)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dateString, other.dateString)) {
      return false;
    }
    if (this.isToday != other.isToday) {
      return false;
    }
    if (this.isDayDisabled != other.isDayDisabled) {
      return false;
    }
    if (this.isDayOutsideTimesheet != other.isDayOutsideTimesheet) {
      return false;
    }
    if (!Intrinsics.areEqual(this.calendarDayHoursTotal, other.calendarDayHoursTotal)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.calendarDayMinutesTotal, other.calendarDayMinutesTotal)) {
      return false;
    }
    return this.numberOfTimeEntries == other.numberOfTimeEntries;
  }

  public final String getDateString() {
    return this.dateString;
  }

  public final String getDay() {
    return this.day;
  }

  public final boolean isDayDisabled() {
    return this.isDayDisabled;
  }

  @Override
  public int hashCode() {
    // Each boolean contributes 1 or 0, and the hashes are folded with the multiply-by-31 scheme in
    // the same order that equals compares them, so equal instances hash equally; int overflow
    // simply wraps.
    int dayHash = this.day.hashCode();
    int dateHash = this.date.hashCode();
    int dateStringHash = this.dateString.hashCode();
    int todayHash = this.isToday ? 1 : 0;
    if (todayHash != 0) {
      todayHash = 1;
    }
    int disabledHash = this.isDayDisabled ? 1 : 0;
    disabledHash = disabledHash != 0 ? 1 : disabledHash;
    int outsideHash = this.isDayOutsideTimesheet ? 1 : 0;
    outsideHash = outsideHash != 0 ? 1 : outsideHash;
    int hoursHash = this.calendarDayHoursTotal.hashCode();
    int minutesHash = this.calendarDayMinutesTotal.hashCode();
    int entriesHash = Integer.hashCode(this.numberOfTimeEntries);
    return (((((((dayHash * 31 + dateHash) * 31 + dateStringHash) * 31 + todayHash) * 31 + disabledHash) * 31 + outsideHash) * 31 + hoursHash) * 31 + minutesHash) * 31 + entriesHash;
  }

  public final boolean isDayOutsideTimesheet() {
    return this.isDayOutsideTimesheet;
  }

  public final int getNumberOfTimeEntries() {
    return this.numberOfTimeEntries;
  }

  public final boolean hasNoTimeEntries() {
    // Only an exact count of 0 counts as empty.
    return this.numberOfTimeEntries == 0;
  }

  public final boolean isToday() {
    return this.isToday;
  }

  public final boolean isWeekend() {
    // True when the stored date is a Saturday or Sunday, as DateUtils.isWeekend decides.
    return DateUtils.isWeekend(this.date);
  }

  @Override
  public String toString() {
    // Fields are concatenated in declaration order; the date appears in Date.toString form,
    // separate from dateString.
    String day = this.day;
    Date date = this.date;
    String dateString = this.dateString;
    boolean isToday = this.isToday;
    boolean isDayDisabled = this.isDayDisabled;
    boolean isDayOutsideTimesheet = this.isDayOutsideTimesheet;
    String calendarDayHoursTotal = this.calendarDayHoursTotal;
    String calendarDayMinutesTotal = this.calendarDayMinutesTotal;
    int numberOfTimeEntries = this.numberOfTimeEntries;
    return "CalendarDayViewModel(day=" + day + ", date=" + date + ", dateString=" + dateString + ", isToday=" + isToday + ", isDayDisabled=" + isDayDisabled + ", isDayOutsideTimesheet=" + isDayOutsideTimesheet + ", calendarDayHoursTotal=" + calendarDayHoursTotal + ", calendarDayMinutesTotal=" + calendarDayMinutesTotal + ", numberOfTimeEntries=" + numberOfTimeEntries + ")";
  }
}
