// Stands in for kotlin.text.StringsKt under its minified name H6.m_2; each member hands on to the real StringsKt
// function named beside it. Members taking (mask, marker) are Kotlin's $default forms: a set mask bit means the
// argument at that position takes the function's default value.
package H6;

import java.util.List;

import kotlin.collections.CharIterator;
import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** toIntOrNull */
    public static Integer k(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toDoubleOrNull */
    public static Double j(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** clear(StringBuilder) */
    public static StringBuilder i(StringBuilder builder) {
        return StringsKt.clear(builder);
    }

    /** trim(CharSequence) */
    public static CharSequence M0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(String, vararg chars) */
    public static String O0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** isBlank */
    public static boolean s(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trimIndent */
    public static String f(String text) {
        return StringsKt.trimIndent(text);
    }

    /** equals(String, String, ignoreCase) */
    public static boolean q(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** endsWith(String, String, ignoreCase) */
    public static boolean H(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** removeSurrounding(String, delimiter) */
    public static String m0(String text, CharSequence delimiter) {
        return StringsKt.removeSurrounding(text, delimiter);
    }

    /** removePrefix(String, prefix) */
    public static String l0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** firstOrNull(CharSequence) */
    public static Character R0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** iterator(CharSequence) */
    public static CharIterator W(CharSequence text) {
        return StringsKt.iterator(text);
    }

    /** lines */
    public static List<String> d0(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** split$default(CharSequence, String[], ignoreCase = false, limit = 0) */
    public static List<String> u0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** lastIndexOf$default(CharSequence, String, startIndex = lastIndex, ignoreCase = false) */
    public static int a0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf$default(CharSequence, String, startIndex = 0, ignoreCase = false) */
    public static int U(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** startsWith$default(String, String, ignoreCase = false) */
    public static boolean E(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** contains$default(CharSequence, CharSequence, ignoreCase = false) */
    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** endsWith$default(String, String, ignoreCase = false) */
    public static boolean p(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** trimMargin$default(String, marginPrefix = "|") */
    public static String h(String text, String marginPrefix, int mask, Object marker) {
        return StringsKt.trimMargin(text, (mask & 1) != 0 ? "|" : marginPrefix);
    }

    /** replace$default(String, String, String, ignoreCase = false) */
    public static String y(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** substringBefore$default(String, String, missingDelimiterValue = the string itself) */
    public static String J0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    /** substringAfter$default(String, String, missingDelimiterValue = the string itself) */
    public static String D0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }
}
