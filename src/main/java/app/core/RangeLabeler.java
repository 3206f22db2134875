/*
 * Declares names and labels for a date under a TimeCardDisplayMode, and a name for a date range.
 * Nested Defaults fills in the omitted date for getName.
 */
package app.core;

import java.util.Date;

import app.display.TimeCardDisplayMode;

public interface RangeLabeler {
    String getName(TimeCardDisplayMode mode, Date date);
    String getLabel(TimeCardDisplayMode mode, Date date);
    String getRangeName(Date start, Date end, String format, Date date);

    abstract class Defaults {
        public static String getNameDefaults(RangeLabeler labeler, TimeCardDisplayMode mode, Date date, int mask, Object rid) {
            if (rid != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getName");
            } else {
                // Mask bit 2 marks the date as omitted, so getName receives null. For example,
                // mask 2 calls getName(mode, null) whatever date was passed, while mask 0 forwards
                // the passed date.
                if ((mask & 2) != 0) {
                    date = null;
                }
                return labeler.getName(mode, date);
            }
        }
    }
}
