/*
 * Base for list iterators that forbid changes: remove, add and set all throw
 * UnsupportedOperationException, and all three are final, so subclasses implement only navigation.
 */
package app.collections;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    protected ReadOnlyListIterator() {
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
