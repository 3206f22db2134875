// Stands in for androidx.compose.material3.CardElevation under its minified name androidx.compose.material3.n_2:
// wraps the real card elevation.
package androidx.compose.material3;

public final class n_2 extends composeshim.Wrapper {
    public n_2(CardElevation real) {
        super(real);
    }
}
