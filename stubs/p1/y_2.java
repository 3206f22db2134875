// Stands in for androidx.navigation.NavOptions (a final class) under its minified name: a thin
// wrapper around a real one.
package p1;

import androidx.navigation.NavOptions;

public final class y_2 {
    /** The real options this stands for. */
    public final NavOptions real;

    public y_2(NavOptions real) {
        this.real = real;
    }
}
