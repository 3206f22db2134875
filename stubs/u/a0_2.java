// Stands in for androidx.compose.foundation.layout.SizeKt under its minified name u.a0_2.
package u;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class a0_2 {
    private a0_2() {
    }

    private static final String K = "androidx.compose.foundation.layout.SizeKt";

    private static U.g_2 m(Object real) {
        return U.g_2.of((Modifier) real);
    }

    /** heightIn$default(min, max) */
    public static U.g_2 h(Modifier modifier, float min, float max, int mask, Object marker) {
        return m(Shim.call(K, "heightIn-VpY3zN4$default", Shim.out(modifier), min, max, mask, marker));
    }

    /** fillMaxHeight$default(fraction) */
    public static U.g_2 j(Modifier modifier, float fraction, int mask, Object marker) {
        return m(Shim.call(K, "fillMaxHeight$default", Shim.out(modifier), fraction, mask, marker));
    }

    /** fillMaxSize$default(fraction) */
    public static U.g_2 l(Modifier modifier, float fraction, int mask, Object marker) {
        return m(Shim.call(K, "fillMaxSize$default", Shim.out(modifier), fraction, mask, marker));
    }

    /** fillMaxWidth$default(fraction) */
    public static U.g_2 n(Modifier modifier, float fraction, int mask, Object marker) {
        return m(Shim.call(K, "fillMaxWidth$default", Shim.out(modifier), fraction, mask, marker));
    }

    /** height(dp) */
    public static U.g_2 o(Modifier modifier, float height) {
        return m(Shim.call(K, "height-3ABfNKs", Shim.out(modifier), height));
    }

    /** size(dp) */
    public static U.g_2 q(Modifier modifier, float size) {
        return m(Shim.call(K, "size-3ABfNKs", Shim.out(modifier), size));
    }

    /** width(dp) */
    public static U.g_2 u(Modifier modifier, float width) {
        return m(Shim.call(K, "width-3ABfNKs", Shim.out(modifier), width));
    }

    /** wrapContentHeight$default(align, unbounded) */
    public static U.g_2 y(Modifier modifier, Alignment.Vertical align, boolean unbounded, int mask, Object marker) {
        return m(Shim.call(K, "wrapContentHeight$default", Shim.out(modifier), Shim.out(align), unbounded, mask, marker));
    }

    /** wrapContentSize$default(align, unbounded) */
    public static U.g_2 A(Modifier modifier, Alignment align, boolean unbounded, int mask, Object marker) {
        return m(Shim.call(K, "wrapContentSize$default", Shim.out(modifier), Shim.out(align), unbounded, mask, marker));
    }

    /** wrapContentWidth$default(align, unbounded) */
    public static U.g_2 C(Modifier modifier, Alignment.Horizontal align, boolean unbounded, int mask, Object marker) {
        return m(Shim.call(K, "wrapContentWidth$default", Shim.out(modifier), Shim.out(align), unbounded, mask, marker));
    }
}
