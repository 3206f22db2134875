// Stands in for androidx.compose.foundation.BorderStroke under its minified name q.h_2: wraps the real stroke.
package q;

import androidx.compose.foundation.BorderStroke;

public final class h_2 extends composeshim.Wrapper {
    h_2(BorderStroke real) {
        super(real);
    }
}
