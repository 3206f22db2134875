// Stands in for androidx.compose.runtime.SnapshotStateKt under its minified name I.A0_2.
package I;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class A0_2 {
    private A0_2() {
    }

    /** mutableStateOf$default */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static W_2 g(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        // Unlike the library, which returns its MutableState directly, g and f here return it
        // wrapped in a W_2.
        return new W_2(SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy));
    }

    /** mutableStateOf */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static W_2 f(Object value, SnapshotMutationPolicy policy) {
        return new W_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** neverEqualPolicy */
    @SuppressWarnings("rawtypes")
    public static SnapshotMutationPolicy h() {
        return SnapshotStateKt.neverEqualPolicy();
    }

    /** toMutableStateList */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.compose.runtime.snapshots.SnapshotStateList o(java.util.Collection values) {
        return SnapshotStateKt.toMutableStateList(values);
    }
}
