// Stands in for androidx.compose.foundation.layout.RowScopeInstance under its minified name u.Z_2.
package u;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class Z_2 extends Y_2.Of {
    /** RowScopeInstance (the object) */
    public static final Z_2 a = new Z_2();

    private Z_2() {
        super(RowScopeInstance.INSTANCE);
    }
}
