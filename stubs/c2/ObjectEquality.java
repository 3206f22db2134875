// Stands in for com.google.android.gms.common.internal.Objects (Play services basement) under the
// renamed name the code uses; areEqual = equal.
package c2;

import com.google.android.gms.common.internal.Objects;

public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
