// Stands in for androidx.compose.runtime.ScopeUpdateScope under the minified package I (real simple name): the
// same wrapper as I.q0_2.
package I;

public final class ScopeUpdateScope extends q0_2 {
    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope s) {
        super(s);
    }

    /** updateScope (the real name) */
    public void updateScope(kotlin.jvm.functions.Function2 block) {
        a(block);
    }
}
