/*
 * Formats and checks decimal text for one locale. format parses the whole trimmed input with the
 * locale's NumberFormat and writes it back within the digit limits. formatRatio builds a regular
 * expression for text still being typed. An instance holds only the locale.
 */
package formatting;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Formats decimal numbers for one locale within a number of integer and fraction digits.
 */
public final class DecimalFormatter {
    private final Locale locale;

    public DecimalFormatter(Locale locale) {
        this.locale = locale;
    }

    /**
     * Formats a number written in this locale's notation with at most integerDigits integer digits
     * and fractionDigits fraction digits; grouping adds the locale's thousands separators. Text that
     * is not a number is returned as it is.
     */
    public String format(String value, int integerDigits, int fractionDigits, boolean grouping) {
        String text = value.trim();
        ParsePosition position = new ParsePosition(0);
        Number number = NumberFormat.getInstance(locale).parse(text, position);
        // A partial parse is rejected: "12abc" stops at index 2 of 5, so the untrimmed input comes
        // back unchanged.
        if (number == null || position.getIndex() != text.length()) {
            return value;
        }
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(locale));
        // DecimalFormat drops high-order digits beyond this limit, so 12345 with integerDigits 3
        // prints as "345".
        format.setMaximumIntegerDigits(integerDigits);
        format.setMinimumFractionDigits(0);
        // Rounding is DecimalFormat's default HALF_EVEN, so 1.2345 with 2 digits gives "1.23", and
        // 2.5 with 0 digits gives "2".
        format.setMaximumFractionDigits(fractionDigits);
        format.setGroupingUsed(grouping);
        format.setGroupingSize(3);
        // With grouping on in an English locale, 1234567 prints as "1,234,567" when integerDigits
        // is at least 7.
        return format.format(number.doubleValue());
    }

    /**
     * A regular expression for text being typed: an optional minus, up to integerDigits digits,
     * then optionally the separator and up to fractionDigits digits.
     */
    public String formatRatio(int integerDigits, int fractionDigits, char decimalSeparator) {
        // For example, 3, 2 and ',' give -?\d{0,3}(\Q,\E\d{0,2})?. This accepts "-12,5" and also
        // the empty string, so partial input stays valid while typing.
        return "-?\\d{0," + integerDigits + "}(" + Pattern.quote(String.valueOf(decimalSeparator)) + "\\d{0," + fractionDigits + "})?";
    }
}
