// Stands in for androidx.compose.ui.layout.SubcomposeLayoutKt under its minified name m0.a0_2: the decompiled
// measure block gets the scope and the constraints as their stand-ins and gives back a MeasureResult stand-in.
package m0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import composeshim.Shim;

public final class a0_2 {
    private a0_2() {
    }

    /** SubcomposeLayout(modifier, measurePolicy) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, kotlin.jvm.functions.Function2 measurePolicy, Object composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2<SubcomposeMeasureScope, Constraints, MeasureResult> policy =
                (scope, constraints) -> (MeasureResult) Shim.out(measurePolicy.invoke(new c0_2(scope), new H0.b_2(constraints)));
        SubcomposeLayoutKt.SubcomposeLayout((Modifier) Shim.out(modifier), policy, Shim.c(composer), changed, defaults);
    }
}
