// Stands in for androidx.compose.foundation.layout.BoxScopeInstance under its minified name u.j_2.
package u;

import androidx.compose.foundation.layout.BoxScopeInstance;

public final class j_2 extends i_2.Of {
    /** BoxScopeInstance (the object) */
    public static final j_2 a = new j_2();

    private j_2() {
        super(BoxScopeInstance.INSTANCE);
    }
}
