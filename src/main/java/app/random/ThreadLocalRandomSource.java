/*
 * Random source that returns the calling thread's ThreadLocalRandom on each call, so each thread
 * draws from its own generator.
 */
package app.random;

import C6.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import y6.n_2;

public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public Random c() {
        Random random = ThreadLocalRandom.current();
        n_2.j(random, "current(...)");
        return random;
    }
}
