// Stands in for androidx.compose.foundation.layout.Arrangement under the minified package u (real simple name,
// minified members): hands on to u.d_2; a and INSTANCE are the object, Horizontal its horizontal arrangement.
package u;

public final class Arrangement {
    private Arrangement() {
    }

    /** Arrangement (the object) */
    public static final d_2 a = d_2.a;

    /** Arrangement (the object) */
    public static final d_2 INSTANCE = d_2.a;

    /** Arrangement.Horizontal */
    public interface Horizontal extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    }
}
