// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under the minified package P (real simple
// name, minified members): hands on to P.c_2.
package P;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** composableLambda */
    public static a_2 b(Object composer, int key, boolean tracked, Object block) {
        return c_2.b(composer, key, tracked, block);
    }
}
