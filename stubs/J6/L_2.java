// Stands in for kotlinx.coroutines.CoroutineScopeKt under its minified name J6.L_2; f is the real isActive.
package J6;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class L_2 {
    private L_2() {
    }

    public static boolean f(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
