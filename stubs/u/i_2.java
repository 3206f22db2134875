// Stands in for androidx.compose.foundation.layout.BoxScope under its minified name u.i_2: the real interface; of
// wraps the real scope the runtime passes to a decompiled box content lambda.
package u;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface i_2 extends BoxScope {
    static i_2 of(BoxScope s) {
        return s instanceof i_2 ? (i_2) s : new Of(s);
    }

    /** align */
    default U.g_2 c(Modifier modifier, Alignment alignment) {
        return U.g_2.of(align(modifier, (Alignment) composeshim.Shim.out(alignment)));
    }

    class Of implements i_2, composeshim.Shim.Unwrap {
        private final BoxScope s;

        Of(BoxScope s) {
            this.s = s;
        }

        @Override
        public Object real() {
            return s;
        }

        @Override
        public Modifier align(Modifier modifier, Alignment alignment) {
            return s.align((Modifier) composeshim.Shim.out(modifier), (Alignment) composeshim.Shim.out(alignment));
        }

        @Override
        public Modifier matchParentSize(Modifier modifier) {
            return s.matchParentSize((Modifier) composeshim.Shim.out(modifier));
        }
    }
}
