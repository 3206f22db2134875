// Stands in for androidx.compose.ui.platform.ViewCompositionStrategy under its minified name
// androidx.compose.ui.platform.v0_2: its strategy objects, each b being the real object's INSTANCE
// (b_2 = DisposeOnDetachedFromWindow, d_2 = DisposeOnViewTreeLifecycleDestroyed).
package androidx.compose.ui.platform;

public final class v0_2 {
    private v0_2() {
    }

    /** DisposeOnDetachedFromWindow */
    public static final class b_2 {
        public static final ViewCompositionStrategy b = ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE;

        private b_2() {
        }
    }

    /** DisposeOnViewTreeLifecycleDestroyed */
    public static final class d_2 {
        public static final ViewCompositionStrategy b = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

        private d_2() {
        }
    }
}
