/*
 * Turns any Boolean into Unit.INSTANCE. map ignores the flag, and the unboxing in apply throws a
 * NullPointerException on null.
 */
package app.envelope2;

import kotlin.Unit;

final class BoolConsumer implements S5.j_2 {
    public static final BoolConsumer INSTANCE = new BoolConsumer();

    public final void map(boolean flag) {
    }

    @Override
    public Object apply(Object object) {
        this.map((Boolean) object);
        return Unit.INSTANCE;
    }
}
