// Stands in for kotlin.sequences.SequencesKt under its minified name G6.i_2; each member hands on to the real
// SequencesKt function named beside it.
package G6;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    /** generateSequence(seed, nextFunction) */
    public static <T> Sequence<T> f(T seed, Function1<? super T, ? extends T> nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    /** mapNotNull */
    public static <T, R> Sequence<R> p(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    /** firstOrNull */
    public static <T> T m(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
