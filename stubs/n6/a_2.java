// Stands in for kotlin.comparisons.ComparisonsKt under its minified name n6.a_2; d is the real compareValues.
package n6;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {
    }

    public static <T extends Comparable<?>> int d(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
