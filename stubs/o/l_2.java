// Stands in for androidx.compose.animation.ExitTransition under its minified name o.l_2: wraps a real one.
package o;

import androidx.compose.animation.ExitTransition;

public final class l_2 extends composeshim.Wrapper {
    public l_2(ExitTransition real) {
        super(real);
    }

    /** plus */
    public l_2 b(l_2 other) {
        return new l_2(((ExitTransition) real).plus((ExitTransition) other.real));
    }
}
