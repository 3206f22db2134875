// Stands in for androidx.compose.ui.layout.ContentScale under its minified name m0.f_2: the real interface; a is
// its companion.
package m0;

import androidx.compose.ui.layout.ContentScale;

public interface f_2 extends ContentScale {
    /** ContentScale.Companion */
    a_2 a = new a_2();

    final class a_2 {
        /** getCrop */
        public ContentScale a() {
            return ContentScale.Companion.getCrop();
        }

        /** getFillHeight */
        public ContentScale c() {
            return ContentScale.Companion.getFillHeight();
        }

        /** getFillWidth */
        public ContentScale d() {
            return ContentScale.Companion.getFillWidth();
        }
    }
}
