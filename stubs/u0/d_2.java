// Stands in for androidx.compose.ui.text.AnnotatedString under its minified name u0.d_2: wraps the real one.
package u0;

import androidx.compose.ui.text.AnnotatedString;

public final class d_2 extends composeshim.Wrapper {
    public d_2(Object real) {
        super(real);
    }

    /** AnnotatedString(text, spanStyles, paragraphStyles) with its defaults (mask bits 2, 4: empty lists) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public d_2(String text, java.util.List spanStyles, java.util.List paragraphStyles, int mask, Object marker) {
        super(new AnnotatedString(text, (mask & 2) != 0 ? java.util.Collections.emptyList() : spanStyles,
                (mask & 4) != 0 ? java.util.Collections.emptyList() : paragraphStyles));
    }
}
