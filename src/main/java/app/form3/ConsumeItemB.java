/*
 * Maps each Pipeline.Item.Cancel to Unit and drops its content; because apply casts the object,
 * any other item type fails with a ClassCastException.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ConsumeItemB implements Function {
    public static final ConsumeItemB INSTANCE = new ConsumeItemB();

    ConsumeItemB() {
    }

    public final void consume(Pipeline.Item.Cancel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply(Object object) {
        consume((Pipeline.Item.Cancel) object);
        return Unit.INSTANCE;
    }
}
