/*
 * Runs ItemIndexMapper and PositiveIntegerFilter over the same four pairs twice, once through a
 * standard RxJava Observable and once through the P5.l_2 call chain, and expects the same two
 * values both times.
 */
package app.envelope2;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;

/**
 * Project functions written against the minified RxJava names (S5.j_2, S5.l_2) run inside real
 * RxJava chains, and through the minified Observable (P5.l_2) the code calls.
 */
public class MinifiedRxFunctionsTest {

    /**
     * The expected [3, 7] is the pairs' first values without 0 and -1. The Boolean halves don't
     * decide it, since true and false each appear on both a kept pair and a dropped pair.
     */
    private static final List<Object> CLICKS = Arrays.<Object>asList(
            new Pair<>(3, true), new Pair<>(0, false), new Pair<>(7, false), new Pair<>(-1, true));

    @Test
    public void projectMapperAndFilterRunInRealChain() {
        // The source is synchronous and blockingGet waits for the whole list, so the result is
        // complete when the call returns.
        Object ids = Observable.fromIterable(CLICKS)
                .map(ItemIndexMapper.INSTANCE)
                .filter(PositiveIntegerFilter.INSTANCE)
                .toList()
                .blockingGet();
        assertEquals(Arrays.asList(3, 7), ids);
    }

    @Test
    public void projectMapperAndFilterRunThroughMinifiedObservable() {
        List<Object> seen = new ArrayList<>();
        P5.l_2.T(CLICKS).V(ItemIndexMapper.INSTANCE).G(PositiveIntegerFilter.INSTANCE).m0(seen::add);
        // The same [3, 7] is expected here, collected into seen in order.
        assertEquals(Arrays.asList(3, 7), seen);
    }
}
