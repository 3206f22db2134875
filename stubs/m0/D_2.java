// Stands in for androidx.compose.ui.layout.MeasureResult under its minified name m0.D_2: the real interface; of
// wraps a real result so that it keeps this type.
package m0;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;

public interface D_2 extends MeasureResult {
    static D_2 of(MeasureResult r) {
        return r instanceof D_2 ? (D_2) r : new Of(r);
    }

    final class Of implements D_2, composeshim.Shim.Unwrap {
        private final MeasureResult r;

        Of(MeasureResult r) {
            this.r = r;
        }

        @Override
        public Object real() {
            return r;
        }

        @Override
        public int getWidth() {
            return r.getWidth();
        }

        @Override
        public int getHeight() {
            return r.getHeight();
        }

        @Override
        public Map<AlignmentLine, Integer> getAlignmentLines() {
            return r.getAlignmentLines();
        }

        @Override
        public void placeChildren() {
            r.placeChildren();
        }
    }
}
