// Stands in for androidx.compose.foundation.layout.BoxWithConstraintsKt under its minified name u.k_2: the content
// gets the real scope wrapped as u.l_2.
package u;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import composeshim.Shim;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class k_2 {
    private k_2() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object modifier, Object contentAlignment, boolean propagateMinConstraints, Object content, Object composer, int changed, int defaults) {
        Function3 block = Shim.fn(content);
        Function3<BoxWithConstraintsScope, Composer, Integer, Unit> scoped = (scope, c, ch) -> {
            // Compose passes the content its BoxWithConstraintsScope; this stub passes a u.l_2
            // wrapper around it instead.
            block.invoke(new l_2(scope), c, ch);
            return Unit.INSTANCE;
        };
        BoxWithConstraintsKt.BoxWithConstraints((Modifier) Shim.out(modifier), (Alignment) Shim.out(contentAlignment), propagateMinConstraints,
                scoped, Shim.c(composer), changed, defaults);
    }
}
