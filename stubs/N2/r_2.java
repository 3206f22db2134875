// Stands in for com.google.common.collect.Queues (Guava) under its minified name N2.r_2;
// a = newArrayDeque.
package N2;

import com.google.common.collect.Queues;

import java.util.ArrayDeque;

public final class r_2 {
    private r_2() {
    }

    public static <E> ArrayDeque<E> a() {
        return Queues.newArrayDeque();
    }
}
