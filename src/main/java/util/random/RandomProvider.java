/*
 * Picker whose ints come from the java.util.Random that a subclass returns from getRandom.
 */
package util.random;

import java.util.Random;

public abstract class RandomProvider extends Picker {
    public abstract Random getRandom();

    @Override // Picker
    public int nextInt2() {
        return getRandom().nextInt();
    }
}
