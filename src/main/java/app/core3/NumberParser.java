/*
 * Parses text formatted for the default locale into a Double, giving null for empty or unparsable
 * text.
 */
package app.core3;

import java.text.NumberFormat;
import java.text.ParseException;

public abstract class NumberParser {

    public static final Double parseNumber(String value) {
        if (value.length() == 0) {
            return null;
        }
        Double d = null;
        try {
            // Parsing stops at the first invalid character, so "12abc" yields 12.0, while "abc"
            // throws ParseException and returns null.
            Number number = NumberFormat.getInstance().parse(value);
            if (number != null) {
                d = Double.valueOf(number.doubleValue());
            }
            return d;
        } catch (NumberFormatException e) {
            return d;
        } catch (ParseException e2) {
            return d;
        }
    }
}
