/*
 * Random provider that hands each calling thread its own Random, so concurrent threads don't share
 * one generator.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomProvider {

    private final RandomHolder randoms = new RandomHolder();

    @Override // RandomProvider
    public Random getRandom() {
        Random random = this.randoms.get();
        // The ThreadLocal result is never null here because initialValue always creates one.
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
