// Stands in for androidx.compose.runtime.ScopeUpdateScope under its minified name I.q0_2: wraps the real scope;
// a(block) hands the decompiled restart lambda to updateScope, wrapping the Composer it is called with.
package I;

public class q0_2 {
    private final androidx.compose.runtime.ScopeUpdateScope s;

    public q0_2(androidx.compose.runtime.ScopeUpdateScope s) {
        this.s = s;
    }

    /** updateScope */
    @SuppressWarnings("unchecked")
    public void a(kotlin.jvm.functions.Function2 block) {
        s.updateScope(composeshim.Shim.fn(block));
    }
}
