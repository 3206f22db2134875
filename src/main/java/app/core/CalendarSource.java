/*
 * Declares calendar queries over dates: weekend checks, a day count, the week days, a date range,
 * the days between two dates and a count of working days. Nested WeekDay is a value that pairs a
 * day name with a weekend flag, and it is compared by both fields.
 */
package app.core;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

import y6.Intrinsics;

public interface CalendarSource {
    boolean isWeekend(Date date);
    int getDayCount();
    List getWeekDays();
    Pair<Date, Date> loadRange(Date start, Date end);
    List getDaysBetween(Date start, Date end);
    int countWorkingDays(List dates);
    final class WeekDay {
        private String name;
        public WeekDay(String name, boolean value) {
            Intrinsics.k(name, "name");
            this.name = name;
            this.weekend = value;
        }

        public final String getName() {
            return this.name;
        }

        private boolean weekend;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WeekDay)) {
                return false;
            }
            WeekDay weekDay = (WeekDay) obj;
            if (!Intrinsics.f(this.name, weekDay.name)) {
                return false;
            }
            return this.weekend == weekDay.weekend;
        }

        public int hashCode() {
            // Multiplies the name hash by 31 and adds 1 for a weekend day, so two equal WeekDays
            // hash alike. For example, a weekend day hashes to name.hashCode()*31+1.
            return (this.name.hashCode() * 31) + (this.weekend ? 1 : 0);
        }

        public String toString() {
            return "WeekDay(name=" + this.name + ", weekend=" + this.weekend + ")";
        }
    }
}
