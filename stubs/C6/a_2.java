// Stands in for kotlin.random.AbstractPlatformRandom under its minified name C6.a_2: a real
// AbstractPlatformRandom whose getImpl hands on to c.
package C6;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public abstract class a_2 extends AbstractPlatformRandom {
    /** getImpl() */
    public abstract Random c();

    @Override
    public Random getImpl() {
        return c();
    }
}
