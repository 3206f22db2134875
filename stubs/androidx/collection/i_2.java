// Stands in for androidx.collection.SimpleArrayMap under its minified name; k = keyAt, o = valueAt.
package androidx.collection;

public class i_2<K, V> extends SimpleArrayMap<K, V> {
    public i_2() {
        super(0);
    }

    public i_2(int capacity) {
        super(capacity);
    }

    public K k(int index) {
        return keyAt(index);
    }

    public V o(int index) {
        return valueAt(index);
    }
}
