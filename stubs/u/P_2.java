// Stands in for androidx.compose.foundation.layout.PaddingValues under its minified name u.P_2: the real interface
// (a real one gets this type through a proxy, as its members' JVM names carry a hash).
package u;

import androidx.compose.foundation.layout.PaddingValues;

public interface P_2 extends PaddingValues {
    static P_2 of(PaddingValues p) {
        return p instanceof P_2 ? (P_2) p : composeshim.Shim.proxy(P_2.class, p);
    }
}
