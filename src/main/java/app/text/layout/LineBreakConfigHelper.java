/*
 * Creates a fresh, unconfigured LineBreakConfig.Builder for callers to fill in.
 */
package app.text.layout;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigHelper {
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
