/*
 * Base for read-only iterators: remove always throws UnsupportedOperationException and is final,
 * so no subclass can allow removal.
 */
package app.collections;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    protected ReadOnlyIterator() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
