/*
 * Holds shared TimeUnit constants; the two aliases point at the same enum constants as DAY and
 * SECOND, so they compare equal with ==.
 */
package app.attachment;

import java.util.concurrent.TimeUnit;

public final class TimeUnits {

    public static final TimeUnits INSTANCE;
    public static final TimeUnit DAY;
    public static final TimeUnit MINUTE;
    public static final TimeUnit DAY_ALIAS;
    public static final TimeUnit SECOND;
    public static final TimeUnit SECOND_ALIAS;

    private TimeUnits() {}

    // Static initializer to initialize TimeUnit instances
    static {
        INSTANCE = new TimeUnits();
        DAY = TimeUnit.DAYS;
        MINUTE = TimeUnit.MINUTES;
        DAY_ALIAS = DAY;
        SECOND = TimeUnit.SECONDS;
        SECOND_ALIAS = SECOND;
    }
}
