/*
 * Joins the elements of an Iterable into one piece of text, a plain String or a Spannable, by
 * handing them to Kotlin's joinTo with a StringBuilder or a SpannableStringBuilder. Each element
 * passes through transform when one is given, separators go between elements, and limit with
 * truncated caps long input. The $default methods fill omitted arguments from a bit mask and then
 * call the full versions.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class IterableJoiner {

    public static final <T> String joinToString(Iterable<? extends T> $this$joinToString, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        Intrinsics.checkNotNullParameter($this$joinToString, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        // A negative limit joins every element; otherwise, after limit elements truncated is
        // appended before postfix, so [1, 2, 3] with limit 2 and default arguments gives "1, 2,
        // ...".
        String string = ((StringBuilder) CollectionsKt.joinTo($this$joinToString, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform)).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static final <T> Spannable joinToSpannable(Iterable<? extends T> $this$joinToSpannable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        Intrinsics.checkNotNullParameter($this$joinToSpannable, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        // SpannableStringBuilder keeps spans carried by Spanned separators, affixes and
        // transformed elements, which the String version drops.
        return (Spannable) CollectionsKt.joinTo($this$joinToSpannable, new SpannableStringBuilder(), separator, prefix, postfix, limit, truncated, transform);
    }

    public static /* synthetic */ String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        // Each mask bit marks an omitted argument: 1 separator, 2 prefix, 4 postfix, 8 limit, 16
        // truncated, 32 transform; e.g. mask 62 keeps only the given separator.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        CharSequence prefixValue = (mask & 2) != 0 ? "" : prefix;
        CharSequence postfixValue = (mask & 4) != 0 ? "" : postfix;
        int limitValue = (mask & 8) != 0 ? -1 : limit;
        CharSequence truncatedValue = (mask & 16) != 0 ? "..." : truncated;
        if ((mask & 32) != 0) {
            // With a null transform, joinTo appends an element directly if it is a CharSequence or
            // Char, and otherwise its toString().
            transform = null;
        }
        return joinToString(iterable, separator, prefixValue, postfixValue, limitValue, truncatedValue, transform);
    }

    public static /* synthetic */ Spannable joinToSpannable$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        // Uses the same mask bits and defaults as joinToString$default.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        CharSequence prefixValue = (mask & 2) != 0 ? "" : prefix;
        CharSequence postfixValue = (mask & 4) != 0 ? "" : postfix;
        int limitValue = (mask & 8) != 0 ? -1 : limit;
        CharSequence truncatedValue = (mask & 16) != 0 ? "..." : truncated;
        if ((mask & 32) != 0) {
            transform = null;
        }
        return joinToSpannable(iterable, separator, prefixValue, postfixValue, limitValue, truncatedValue, transform);
    }
}
