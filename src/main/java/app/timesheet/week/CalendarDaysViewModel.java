/*
 * Holds the list of day view models for a calendar and looks days up by position, returning null
 * past the end. equals, hashCode and toString delegate to the list.
 */
package app.timesheet.week;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDaysViewModel {
  /**
   * Raw list stored as passed, not copied; getItem casts each element to CalendarDayViewModel.
   */
  private List items;

  public CalendarDaysViewModel(List items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
  }

  public final CalendarDaysViewModel copy(List items) {
    Intrinsics.checkNotNullParameter(items, "items");
    return new CalendarDaysViewModel(items);
  }

  public final CalendarDayViewModel getItem(int index) {
    // For a list of 7, getItem(6) returns the last day and getItem(7) returns null instead of
    // throwing.
    if (this.items.size() > index) {
      return (CalendarDayViewModel)this.items.get(index);
    }
    return null;
  }

  public final List getItems() {
    return this.items;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CalendarDaysViewModel)) {
      return false;
    }
    CalendarDaysViewModel other = (CalendarDaysViewModel)object;
    if (!Intrinsics.areEqual(this.items, other.items)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.items.hashCode();
  }

  @Override
  public String toString() {
    return "CalendarDaysViewModel(items=" + this.items + ")";
  }
}
