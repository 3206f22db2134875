// Stands in for androidx.compose.ui.unit.LayoutDirection under its minified name H0.q_2: wraps the real enum value.
package H0;

import androidx.compose.ui.unit.LayoutDirection;

public final class q_2 extends composeshim.Wrapper {
    public static final q_2 Ltr = new q_2(LayoutDirection.Ltr);
    public static final q_2 Rtl = new q_2(LayoutDirection.Rtl);

    private q_2(LayoutDirection real) {
        super(real);
    }

    public static q_2 of(LayoutDirection d) {
        return d == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
