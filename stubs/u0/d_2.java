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

    /** AnnotatedString.Builder */
    public static final class a_2 {
        private final AnnotatedString.Builder real;

        /** Builder(capacity) with its default (mask bit 1: 16) */
        public a_2(int capacity, int mask, Object marker) {
            real = new AnnotatedString.Builder((mask & 1) != 0 ? 16 : capacity);
        }

        /** pushStyle(SpanStyle) */
        public int k(y_2 style) {
            return real.pushStyle((androidx.compose.ui.text.SpanStyle) style.real());
        }

        /** append(String) */
        public void f(String text) {
            real.append(text);
        }

        /** pop(index) */
        public void j(int index) {
            real.pop(index);
        }

        /** toAnnotatedString */
        public d_2 l() {
            return new d_2(real.toAnnotatedString());
        }
    }
}
