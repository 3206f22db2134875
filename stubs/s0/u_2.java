// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its minified name s0.u_2: the real
// interface; of wraps the real receiver the library passes to a decompiled semantics block.
package s0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface u_2 extends SemanticsPropertyReceiver {
    static u_2 of(SemanticsPropertyReceiver r) {
        return r instanceof u_2 ? (u_2) r : new Of(r);
    }

    final class Of implements u_2, composeshim.Shim.Unwrap {
        private final SemanticsPropertyReceiver r;

        Of(SemanticsPropertyReceiver r) {
            this.r = r;
        }

        @Override
        public Object real() {
            return r;
        }

        @Override
        public <T> void set(SemanticsPropertyKey<T> key, T value) {
            r.set(key, value);
        }
    }
}
