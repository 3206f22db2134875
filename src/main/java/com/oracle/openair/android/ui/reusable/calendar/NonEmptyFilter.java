/*
 * test casts each value to CalendarDaysViewModel and accepts it only when getItems() is non-empty;
 * any other value type throws ClassCastException.
 */
package com.oracle.openair.android.ui.reusable.calendar;

import S5.l_2;

import app.timesheet.week.CalendarDaysViewModel;

final class NonEmptyFilter implements l_2 {

    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    public final boolean hasItems(CalendarDaysViewModel it) {
        return !it.getItems().isEmpty();
    }

    @Override
    public boolean test(Object o) {
        return hasItems((CalendarDaysViewModel) o);
    }
}
