// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under its minified name P.c_2: the real
// composable lambdas around the decompiled blocks (whose Composer and scope arguments are wrapped on the way in).
package P;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {
    }

    /** composableLambda */
    public static a_2 b(Object composer, int key, boolean tracked, Object block) {
        return new a_2(ComposableLambdaKt.composableLambda(composeshim.Shim.c(composer), key, tracked, composeshim.Shim.fn(block)));
    }

    /** composableLambdaInstance */
    public static a_2 c(int key, boolean tracked, Object block) {
        return new a_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, composeshim.Shim.fn(block)));
    }
}
