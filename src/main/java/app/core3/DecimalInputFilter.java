/*
 * An Android InputFilter that checks each edit of a numeric text field against a regular
 * expression. The expression is built from a count of integer and fraction digits and the default
 * locale's decimal separator. filter rebuilds the text as it would read after the edit and returns
 * null to accept it, "" to drop the inserted text, or "0" plus the separator when only a separator
 * is typed. Text equal to initValue gets a second check against a pattern built from its own
 * length.
 */
package app.core3;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

import formatting.DecimalFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalInputFilter implements InputFilter {
    /**
     * Compiled once in the constructor, together with decimalSeparator, so a later locale change
     * does not affect this filter instance.
     */
    private Pattern pattern;
    private String initValue;
    private String decimalSeparator;
    public static final Companion Companion = new Companion(
            null);
    public static final int MAX_DIGITS = 8;

    public DecimalInputFilter(int integerDigits, int fractionDigits, String initValue) {
        Intrinsics.checkNotNullParameter(initValue, "initValue");
        Pattern compile = Pattern.compile(Companion.buildPattern(integerDigits,
                                                                 fractionDigits,
                                                                 DecimalFormatSymbols.getInstance(
                                                                     Locale.getDefault()).getDecimalSeparator()));
        Intrinsics.checkNotNullExpressionValue(compile,
                                               "compile(...)");
        this.pattern = compile;
        this.initValue = initValue;
        this.decimalSeparator = String.valueOf(DecimalFormatSymbols.getInstance(
            Locale.getDefault()).getDecimalSeparator());
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Joins the text before dstart, the new source and the text after dend; e.g. dest "12",
        // dstart = dend = 2 and source "5" give "125".
        String prefix = dest.toString().substring(0, dstart);
        Intrinsics.checkNotNullExpressionValue(prefix,
                                               "substring(...)");
        String suffix = dest.toString().substring(dend);
        Intrinsics.checkNotNullExpressionValue(suffix,
                                               "substring(...)");
        String resultingTxt = prefix + source + suffix;
        // An empty source is a deletion, and returning "" then replaces the deleted range with
        // nothing, so deletions always go through.
        if (source.toString().length() > 0) {
            if (Intrinsics.areEqual(resultingTxt, this.decimalSeparator)) {
                // The returned text replaces only the inserted source, so with "." as separator,
                // typing it into an empty field gives "0." and typing it after "-" gives "-0.".
                return "0" + this.decimalSeparator;
            }

            if (Intrinsics.areEqual(resultingTxt, "-" + this.decimalSeparator)) {
                return "0" + this.decimalSeparator;
            }

            // Reject leading zeros unless the zero is followed by the decimal separator
            if (H6.m_2.E(resultingTxt, "0", false,
                                                          2,
                                                          (Object) null) &&
                !Intrinsics.areEqual(resultingTxt,
                                                        "0") &&
                !H6.m_2.E(resultingTxt,
                                                          "0" + this.decimalSeparator,
                                                          false, 2,
                                                          (Object) null) &&
                !H6.m_2.E(resultingTxt,
                                                          "-0" + this.decimalSeparator,
                                                          false, 2,
                                                          (Object) null)) {
                // Returning "" discards only the inserted characters and leaves the field as it
                // was before the keystroke.
                return "";
            }


            // Null tells the framework to keep the source exactly as typed.
            if (this.pattern.matcher(resultingTxt).matches()) {
                return null;
            }

            if (Intrinsics.areEqual(resultingTxt,
                                                   this.initValue)) {
                // For initValue "12.50" (length 5), buildPattern receives 10 as its first argument
                // and 5 as its second; a match lets the initial value in even when the configured
                // pattern refused it.
                int
                        fractionDigitsTest = this.initValue.length() * 2;
                int
                        integerDigitsTest = this.initValue.length();
                Pattern extremeCasesPattern = Pattern.compile(Companion.buildPattern(
                    fractionDigitsTest, integerDigitsTest,
                    DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator()));
                return extremeCasesPattern.matcher(resultingTxt).matches() ? null : "";
            }

            return "";
        }

        return "";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Produces the expression text through DecimalFormatter.formatRatio for the current
         * default locale; callers compile the result with Pattern.compile.
         */
        public final String buildPattern(final int integerDigits, final int fractionDigits, final char decimalSeparator) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(
                locale,
                "getDefault(...)");
            final DecimalFormatter decimalFormatterGroup = new DecimalFormatter(locale);
            return decimalFormatterGroup.formatRatio(integerDigits, fractionDigits, decimalSeparator);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
