/*
 * Memoises loader results per name and argument in a two-level map. The constructor registers with
 * the sync coordinator, so every clear-cache signal empties the whole map. getCached,
 * invalidateKeys and clearCache all lock the same instance, so a clear arriving from the
 * coordinator cannot interleave with a load that is being stored.
 */
package app.util;

import app.core.SyncCoordinator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the use cases that keep what they read from the database: each value is kept under its
 * name and argument, and all of them are dropped when the sync says the cache must be cleared.
 */
public abstract class CachedUseCase {
    /**
     * The outer key is the name passed to getCached and the inner key is its argument; a null
     * argument is a valid inner key.
     */
    private final Map<String, Map<Object, Object>> cache = new HashMap<>();

    public CachedUseCase(SyncCoordinator syncNotificationUseCase) {
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        syncNotificationUseCase.getOutput().getClearCacheNeeded().m0((S5.e_2) item -> clearCache());
    }

    /**
     * The value kept under key and argument; loader runs only when there is none yet (a null
     * result is kept as well).
     */
    public final synchronized Object getCached(String key, Object argument, Function0 loader) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(loader, "loader");
        Map<Object, Object> values = cache.get(key);
        if (values == null) {
            values = new HashMap<>();
            cache.put(key, values);
        }
        if (values.containsKey(argument)) {
            return values.get(argument);
        }
        // The loader runs while the lock is held, so other calls on this cache wait for it. If it
        // throws, nothing is stored and the next call runs it again.
        Object value = loader.invoke();
        values.put(argument, value);
        return value;
    }

    /** Drops the values kept under the given keys only. */
    public final synchronized void invalidateKeys(List<String> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        for (String key : keys) {
            cache.remove(key);
        }
    }

    public final synchronized void clearCache() {
        cache.clear();
    }
}
