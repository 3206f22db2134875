// Stands in for androidx.compose.runtime.Composer under the minified package I (real simple name, minified
// members): the same wrapper as I.k_2; the composer the runtime passes to decompiled lambdas is wrapped as this.
package I;

public final class Composer extends k_2 {
    /** Composer.Companion (getEmpty as a()) */
    public static final a_2 Companion = a;

    public Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }

    static Composer of(k_2 composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer(composer.c);
    }

    /** startRestartGroup */
    @Override
    public Composer r(int key) {
        androidx.compose.runtime.Composer r = c.startRestartGroup(key);
        return r == c ? this : new Composer(r);
    }

    /** endRestartGroup */
    @Override
    public ScopeUpdateScope y() {
        androidx.compose.runtime.ScopeUpdateScope s = c.endRestartGroup();
        return s == null ? null : new ScopeUpdateScope(s);
    }
}
