// Stands in for androidx.compose.foundation.layout.RowScope under its minified name u.Y_2: the real interface;
// of wraps the real scope the runtime passes to a decompiled row content lambda.
package u;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface Y_2 extends RowScope {
    static Y_2 of(RowScope s) {
        return s instanceof Y_2 ? (Y_2) s : new Of(s);
    }

    /** weight */
    default U.g_2 a(Modifier modifier, float weight, boolean fill) {
        return U.g_2.of(weight(modifier, weight, fill));
    }

    /** weight$default */
    static U.g_2 c(Y_2 scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return U.g_2.of((Modifier) composeshim.Shim.call("androidx.compose.foundation.layout.RowScope", "weight$default",
                composeshim.Shim.out(scope), composeshim.Shim.out(modifier), weight, fill, mask, marker));
    }

    /** align */
    default U.g_2 b(Modifier modifier, Alignment.Vertical alignment) {
        return U.g_2.of(align(modifier, (Alignment.Vertical) composeshim.Shim.out(alignment)));
    }

    class Of implements Y_2, composeshim.Shim.Unwrap {
        private final RowScope s;

        Of(RowScope s) {
            this.s = s;
        }

        @Override
        public Object real() {
            return s;
        }

        @Override
        public Modifier weight(Modifier modifier, float weight, boolean fill) {
            return U.g_2.of(s.weight((Modifier) composeshim.Shim.out(modifier), weight, fill));
        }

        @Override
        public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
            return U.g_2.of(s.align((Modifier) composeshim.Shim.out(modifier), (Alignment.Vertical) composeshim.Shim.out(alignment)));
        }

        @Override
        public Modifier alignBy(Modifier modifier, androidx.compose.ui.layout.HorizontalAlignmentLine line) {
            return U.g_2.of(s.alignBy(modifier, line));
        }

        @Override
        public Modifier alignByBaseline(Modifier modifier) {
            return U.g_2.of(s.alignByBaseline(modifier));
        }

        @Override
        public Modifier alignBy(Modifier modifier,
                kotlin.jvm.functions.Function1<? super androidx.compose.ui.layout.Measured, Integer> line) {
            return U.g_2.of(s.alignBy(modifier, line));
        }
    }
}
