// Stand-in for the decompiled name of Kotlin's kotlin.text.StringsKt: hands on to the real one.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }

    /** split with Kotlin's default arguments: mask bit 2 leaves ignoreCase false, mask bit 4 the limit 0. */
    public static java.util.List<String> split(CharSequence value, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(value, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
