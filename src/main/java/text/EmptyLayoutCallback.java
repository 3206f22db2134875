/*
 * A one-argument callback that does nothing, used as TextLayoutState's starting onTextLayout: it
 * null-checks its argument, ignores it and returns Unit. The single shared INSTANCE is reused.
 */
package text;

import kotlin.Unit;

import u0.C_2;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyLayoutCallback extends Lambda implements Function1 {
    public static final EmptyLayoutCallback INSTANCE = new EmptyLayoutCallback();

    EmptyLayoutCallback() {
        // The 1 passed to the Lambda base sets its arity to one argument.
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        onResult((C_2) object);
        // It always returns Unit.INSTANCE, so callers get a value even though nothing happens.
        return Unit.INSTANCE;
    }

    public final void onResult(C_2 textLayoutResult) {
        Intrinsics.checkNotNullParameter(textLayoutResult, "it");
    }
}
