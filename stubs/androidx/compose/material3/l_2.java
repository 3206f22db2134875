// Stands in for androidx.compose.material3.CardColors under its minified name androidx.compose.material3.l_2:
// wraps the real card colours.
package androidx.compose.material3;

public final class l_2 extends composeshim.Wrapper {
    public l_2(CardColors real) {
        super(real);
    }
}
