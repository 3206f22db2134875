// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambdaInstance) under the name
// composable.ComposableLambdaFactory: hands on to the real function.
package composable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static ComposableLambda create(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
