/*
 * Formats an int as a parenthesised SQL row for a VALUES list.
 */
package app.core2;

import app.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ParenthesizedIdFormatter extends Lambda implements Function1 {

    public static final ParenthesizedIdFormatter INSTANCE = new ParenthesizedIdFormatter();

    ParenthesizedIdFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return this.apply(((Number) p1).intValue());
    }

    public final CharSequence apply(int it) {
        // For example, 7 gives "(7)", and 5 and 9 joined with commas give "(5),(9)".
        return "(" + it + ")";
    }
}
