/*
 * Per-thread holder: each thread gets its own new Random on its first get.
 */
package util.random;

import java.util.Random;

public final class RandomHolder extends ThreadLocal<Random> {
    RandomHolder() {}

    @Override // java.lang.ThreadLocal
    protected Random initialValue() {
        return new Random();
    }
}
