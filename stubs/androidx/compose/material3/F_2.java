// Stands in for androidx.compose.material3.IconButtonColors under its minified name androidx.compose.material3.F_2:
// wraps the real icon button colours.
package androidx.compose.material3;

public final class F_2 extends composeshim.Wrapper {
    public F_2(IconButtonColors real) {
        super(real);
    }
}
