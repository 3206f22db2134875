// Stands in for androidx.compose.foundation.layout.RowScopeInstance under the minified package u (real simple
// name, minified members): the real row scope as u.Y_2.
package u;

public final class RowScopeInstance extends Y_2.Of {
    /** RowScopeInstance (the object) */
    public static final RowScopeInstance a = new RowScopeInstance();

    private RowScopeInstance() {
        super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE);
    }
}
