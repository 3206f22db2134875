// Stands in for androidx.compose.ui.layout.Measurable under its minified name m0.B_2: wraps the real measurables
// the library hands to a decompiled measure policy.
package m0;

import androidx.compose.ui.layout.Measurable;
import composeshim.Shim;
import java.util.ArrayList;
import java.util.List;

public final class B_2 extends composeshim.Wrapper {
    public B_2(Measurable real) {
        super(real);
    }

    /** measure(constraints) */
    public T_2 E(long constraints) {
        return new T_2((androidx.compose.ui.layout.Placeable) Shim.callOn(real, "measure", constraints));
    }

    /** The real measurables behind a list of stand-ins. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<Measurable> real(List list) {
        List<Measurable> out = new ArrayList<>(list.size());
        for (Object o : list) out.add((Measurable) Shim.out(o));
        return out;
    }

    /** The stand-ins for a list of real measurables. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List of(List list) {
        List out = new ArrayList(list.size());
        for (Object o : list) out.add(o instanceof Measurable ? new B_2((Measurable) o) : o);
        return out;
    }
}
