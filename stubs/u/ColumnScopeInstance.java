// Stands in for androidx.compose.foundation.layout.ColumnScopeInstance under the minified package u (real simple
// name, minified members): the real column scope as u.o_2.
package u;

public final class ColumnScopeInstance extends o_2.Of {
    /** ColumnScopeInstance (the object) */
    public static final ColumnScopeInstance a = new ColumnScopeInstance();

    private ColumnScopeInstance() {
        super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
    }
}
