/*
 * Casts each value passed to a to Throwable and hands it to handle, whose body is empty.
 */
package com.oracle.openair.android.ui.reusable.calendar;

import S5.e_2;

final class ErrorLogger implements e_2 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void a(Object o) {
        handle((Throwable) o);
    }

    public final void handle(Throwable it) {
    }
}
