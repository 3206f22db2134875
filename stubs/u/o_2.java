// Stands in for androidx.compose.foundation.layout.ColumnScope under its minified name u.o_2: the real interface;
// of wraps the real scope the runtime passes to a decompiled column content lambda.
package u;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface o_2 extends ColumnScope {
    static o_2 of(ColumnScope s) {
        return s instanceof o_2 ? (o_2) s : new Of(s);
    }

    /** align */
    default U.g_2 c(Modifier modifier, Alignment.Horizontal alignment) {
        return U.g_2.of(align(modifier, (Alignment.Horizontal) composeshim.Shim.out(alignment)));
    }

    class Of implements o_2, composeshim.Shim.Unwrap {
        private final ColumnScope s;

        Of(ColumnScope s) {
            this.s = s;
        }

        @Override
        public Object real() {
            return s;
        }

        @Override
        public Modifier weight(Modifier modifier, float weight, boolean fill) {
            return s.weight((Modifier) composeshim.Shim.out(modifier), weight, fill);
        }

        @Override
        public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
            return s.align((Modifier) composeshim.Shim.out(modifier), (Alignment.Horizontal) composeshim.Shim.out(alignment));
        }

        @Override
        public Modifier alignBy(Modifier modifier, androidx.compose.ui.layout.VerticalAlignmentLine line) {
            return s.alignBy((Modifier) composeshim.Shim.out(modifier), line);
        }

        @Override
        public Modifier alignBy(Modifier modifier, kotlin.jvm.functions.Function1<? super androidx.compose.ui.layout.Measured, Integer> line) {
            return s.alignBy((Modifier) composeshim.Shim.out(modifier), line);
        }
    }
}
