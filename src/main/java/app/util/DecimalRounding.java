package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Utilities for rounding decimal numbers represented as doubles.
 */
public abstract class DecimalRounding {

    /**
     * Rounds the value up (towards positive infinity) to the given number of decimal places.
     *
     * @param precisionNumDigits The number of decimal places to round to.
     * @return The number rounded to the specified decimal places.
     */
    public static final double roundUp(double $this$roundUp, int precisionNumDigits) {
        // String.valueOf gives the shortest decimal form, so 0.1 rounds as 0.1 rather than as its
        // binary expansion. CEILING turns 1.2341 into 1.235 and -1.2349 into -1.234. NaN or
        // infinity throws NumberFormatException.
        return new BigDecimal(String.valueOf($this$roundUp)).setScale(precisionNumDigits, RoundingMode.CEILING).doubleValue();
    }

    public static /* synthetic */ double roundUp$default(double value, int precisionNumDigits, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // Precision defaults to 3 decimal places when omitted.
            precisionNumDigits = 3;
        }
        return roundUp(value, precisionNumDigits);
    }
}
