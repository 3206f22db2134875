// Stands in for androidx.compose.runtime.SnapshotStateKt under the minified package I (real simple name, minified
// members and the Kotlin default-argument bridge): hands on to I.A0_2.
package I;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    /** mutableStateOf$default */
    public static W_2 mutableStateOf$default(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        return A0_2.g(value, policy, mask, marker);
    }

    /** mutableStateOf$default */
    public static W_2 g(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        return A0_2.g(value, policy, mask, marker);
    }

    /** mutableStateOf */
    public static W_2 f(Object value, SnapshotMutationPolicy policy) {
        return A0_2.f(value, policy);
    }

    /** neverEqualPolicy */
    @SuppressWarnings("rawtypes")
    public static SnapshotMutationPolicy h() {
        return A0_2.h();
    }
}
