// Stands in for androidx.compose.animation.EnterTransition under its minified name o.j_2: wraps a real one.
package o;

import androidx.compose.animation.EnterTransition;

public final class j_2 extends composeshim.Wrapper {
    public j_2(EnterTransition real) {
        super(real);
    }

    /** plus */
    public j_2 b(j_2 other) {
        return new j_2(((EnterTransition) real).plus((EnterTransition) other.real));
    }
}
