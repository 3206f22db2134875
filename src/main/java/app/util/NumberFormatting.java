/*
 * Turns ints into decimal text, optionally zero-padded to two digits.
 */
package app.util;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberFormatting {

    public static final String padTwoDigits(int value) {
        // 7 gives "07"; wider values such as 123 are kept whole.
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }

    public static final String intToString(int value) {
        return String.valueOf(value);
    }
}
