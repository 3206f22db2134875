// Stands in for androidx.compose.foundation.lazy.LazyListScope under its minified name v.A_2: the real interface;
// the real scope a LazyColumn passes to a decompiled content lambda is wrapped in it (composeshim.Shim.in).
package v;

import androidx.compose.foundation.lazy.LazyListScope;
import composeshim.Shim;

public interface A_2 extends LazyListScope {
    /** items(count, key, contentType, itemContent) */
    default void a(int count, Object key, Object contentType, Object itemContent) {
        items(count, Shim.fn(key), Shim.fn(contentType), Shim.fn(itemContent));
    }
}
