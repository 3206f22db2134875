// Stands in for kotlin.TuplesKt under its minified name k6.r_2; a is the real TuplesKt.to.
package k6;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class r_2 {
    private r_2() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
