// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambdaInstance) under the name
// composable.ComposableLambdaFactory: hands on to the real function (the block gets the real Composer and scope); the
// real lambda comes back as P.a_2, so it also serves as the project's function types.
package composable;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static P.a_2 create(int key, boolean tracked, Object block) {
        return new P.a_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }
}
