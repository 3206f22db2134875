/*
 * One synchronized map caches a computed value per key and argument pair; clear and refresh empty
 * it so later calls compute again.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Values worked out once per key and its arguments, kept until the data they come from changes
 * (refresh or clear).
 */
public class BaseFieldResolver {
    private final Map<Pair<String, Object>, Object> values = new HashMap<>();

    /** The value kept for key and args, computing and keeping it on first use. */
    public final synchronized <T> T getOrPut(String key, Object args, Function0<? extends T> compute) {
        Pair<String, Object> id = new Pair<>(key, args);
        // containsKey rather than a null get, so a computed null is kept and not worked out again.
        if (values.containsKey(id)) {
            return (T) values.get(id);
        }
        // compute runs under the lock, so other callers wait for it; if it throws, nothing is
        // stored.
        T value = compute.invoke();
        values.put(id, value);
        return value;
    }

    public final synchronized void clear() {
        values.clear();
    }

    /** Forgets every value kept, so the next use works them out from the current data. */
    public void refresh() {
        clear();
    }
}
