// Stands in for androidx.compose.material3.ButtonColors under its minified name androidx.compose.material3.h_2:
// wraps the real button colours.
package androidx.compose.material3;

public final class h_2 extends composeshim.Wrapper {
    public h_2(ButtonColors real) {
        super(real);
    }
}
