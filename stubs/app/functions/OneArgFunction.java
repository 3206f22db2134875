// Stands in for kotlin.jvm.functions.Function1 under the name app.functions.OneArgFunction. The Java code implements
// invoke under the name apply2 and the Kotlin code under apply; each hands on to the other, and invoke to apply2.
// It extends the raw Function1 so that project classes extending a raw Lambda can implement it.
package app.functions;

@SuppressWarnings("rawtypes")
public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
    /**
     * An implementation must override apply2 or apply; with neither, the two defaults call each
     * other without end, whereas Kotlin's Function1 leaves invoke abstract.
     */
    default Object apply2(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return apply2(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return apply2(p1);
    }
}
