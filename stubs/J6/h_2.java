// Stands in for kotlinx.coroutines.BuildersKt under its minified name J6.h_2; b is launch$default (a set mask bit
// gives that argument its default) and hands on to the real BuildersKt.launch. The block is taken as Object so
// that Kotlin callers can pass a suspend function; at run time it is a Function2.
package J6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    public static Job b(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask,
            Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block);
    }
}
