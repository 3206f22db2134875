// Stands in for androidx.compose.foundation.layout.ColumnScopeInstance under its minified name u.p_2.
package u;

import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class p_2 extends o_2.Of {
    /** ColumnScopeInstance (the object) */
    public static final p_2 a = new p_2();

    private p_2() {
        super(ColumnScopeInstance.INSTANCE);
    }
}
