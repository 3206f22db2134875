// Stands in for androidx.compose.foundation.lazy.LazyItemScope under its minified name v.g_2: the real interface;
// the real scope the runtime passes to a decompiled lazy-list item lambda is wrapped in it (composeshim.Shim.in).
package v;

import androidx.compose.foundation.lazy.LazyItemScope;

public interface g_2 extends LazyItemScope {
}
