/*
 * Holds a logged total as hour and minute text, plus optional minimum and maximum hour limits that
 * each carry a Severity, and answers how the total relates to those limits. The strings are parsed
 * on every call, so malformed numbers throw from the query methods, not from the constructor.
 * computeTotalHours folds the minutes into hours for the limit checks, and hasLimitViolation asks
 * isWithinLimits before checking which side was crossed.
 */
package app.timesheet2;

import app.history2.BaseViewModel;
import app.model2.Severity;

public final class HoursSummary extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    private final String maxHours;
    private final Severity maxHoursAction;
    private final String minHours;
    private final Severity minHoursAction;
    private final String totalHours;
    private final String totalMinutes;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public HoursSummary(String totalMinutes, String totalHours, String minHours, String maxHours, Severity minHoursAction, Severity maxHoursAction) {
        y6.n_2.k(totalMinutes, "totalMinutes");
        y6.n_2.k(totalHours, "totalHours");
        y6.n_2.k(minHours, "minHours");
        y6.n_2.k(maxHours, "maxHours");
        y6.n_2.k(minHoursAction, "minHoursAction");
        y6.n_2.k(maxHoursAction, "maxHoursAction");
        this.totalMinutes = totalMinutes;
        this.totalHours = totalHours;
        this.minHours = minHours;
        this.maxHours = maxHours;
        this.minHoursAction = minHoursAction;
        this.maxHoursAction = maxHoursAction;
    }

    /**
     * Adds the minutes as a fraction of an hour: totalHours "7" with totalMinutes "30" gives 7 +
     * 30 / 60 = 7.5. Integer.parseInt requires integer minute text, and a zero or negative minute
     * count adds nothing.
     */
    private final double computeTotalHours() {
        double totalMinHours = 0.0d;
        if (Integer.parseInt(this.totalMinutes) > 0) {
            totalMinHours = Double.parseDouble(this.totalMinutes) / 60;
        }
        return Double.parseDouble(this.totalHours) + totalMinHours;
    }

    public final String getMaxHours() {
        return this.maxHours;
    }

    public final String getMinHours() {
        return this.minHours;
    }

    // Minimum hours map to 60 percent of the bar, maximum hours to 80 percent.
    public final int getProgressPercent() {
        Double fMinHours = H6.m_2.j(this.minHours);
        Double fMaxHours = H6.m_2.j(this.maxHours);
        // Only the whole-hour text moves the bar, so minutes are left out here.
        double fHours = Double.parseDouble(this.totalHours);
        if (fMinHours == null && fMaxHours == null) {
            return 0;
        }
        int percent = 0;
        if (fMinHours != null && fMaxHours != null) {
            if (fHours <= fMinHours.doubleValue()) {
                // At or below the minimum the bar rises linearly from 0: with min 8 and 4 hours
                // logged, 60 / 8 * 4 = 30.
                percent = (int) ((60 / fMinHours.doubleValue()) * fHours);
            } else if (y6.n_2.d(fMaxHours, fMinHours) && fMaxHours.doubleValue() < fHours) {
                percent = ((int) ((80 / fMaxHours.doubleValue()) * (fHours - fMaxHours.doubleValue()))) + 80;
            } else {
                // Between the limits the remaining 20 points are spread evenly: min 8, max 10 and
                // 9 hours give 20 / 2 * 1 + 60 = 70.
                percent = ((int) ((20 / (fMaxHours.doubleValue() - fMinHours.doubleValue())) * (fHours - fMinHours.doubleValue()))) + 60;
            }
        }
        if (y6.n_2.d(fMinHours, fMaxHours) && y6.n_2.c(fMaxHours, fHours)) {
            percent = 80;
        } else if (fMinHours == null) {
            // With only a maximum, the bar scales so that the maximum lands on 80: max 10 and 5
            // hours give 80 / 10 * 5 = 40.
            percent = (int) ((fMaxHours != null ? 80 / fMaxHours.doubleValue() : 0.0d) * fHours);
        } else if (fMaxHours == null) {
            percent = (int) ((fMinHours != null ? 60 / fMinHours.doubleValue() : 0.0d) * fHours);
        }
        if (percent > 100) {
            percent = 100;
        }
        return percent < 0 ? 0 : percent;
    }

    public final String getTotalHours() {
        return this.totalHours;
    }

    public final String getTotalMinutes() {
        return this.totalMinutes;
    }

    /**
     * Zero hours with zero minutes never counts as a violation, even when a minimum is set.
     * Otherwise a crossed limit counts only when its own action is Severity.error: min "8" with 6
     * hours logged and minHoursAction error gives true, while any other severity falls through to
     * the maximum check.
     */
    public final boolean hasLimitViolation() {
        double totalHours = computeTotalHours();
        if (isWithinLimits() || (totalHours == 0.0d && Integer.parseInt(this.totalMinutes) == 0)) {
            return false;
        }
        if (this.minHours.length() > 0 && Double.parseDouble(this.minHours) > totalHours && this.minHoursAction == Severity.error) {
            return true;
        }
        return this.maxHours.length() > 0 && Double.parseDouble(this.maxHours) < totalHours && this.maxHoursAction == Severity.error;
    }

    /**
     * A limit for which H6.m_2.j yields null counts as 0, so the result is true only when at least
     * one of the two limits resolves to a positive number.
     */
    public final boolean hasLimits() {
        Double maxValue = H6.m_2.j(this.maxHours);
        if (!((maxValue == null ? 0.0d : maxValue.doubleValue()) > 0.0d)) {
            Double minValue = H6.m_2.j(this.minHours);
            if (!((minValue != null ? minValue.doubleValue() : 0.0d) > 0.0d)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty limit string means that limit is unset. When both limits are set, the range is
     * inclusive and includes minutes: min 8, max 10 and 7 hours 30 minutes give 7.5, which is out
     * of range. When only one limit is set, only the whole-hour text is compared, and when neither
     * is set the result is false.
     */
    public final boolean isWithinLimits() {
        double totalHours = computeTotalHours();
        if (this.minHours.length() > 0 && this.maxHours.length() > 0) {
            if (totalHours >= Double.parseDouble(this.minHours) && totalHours <= Double.parseDouble(this.maxHours)) {
                return true;
            }
            return false;
        } else if (this.minHours.length() > 0) {
            return Double.parseDouble(this.totalHours) >= Double.parseDouble(this.minHours);
        } else if (this.maxHours.length() > 0) {
            return Double.parseDouble(this.totalHours) <= Double.parseDouble(this.maxHours);
        } else {
            return false;
        }
    }
}
