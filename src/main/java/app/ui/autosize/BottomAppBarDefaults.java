/*
 * Holds the bottom bar's fixed defaults as static values computed once when the class loads, read
 * through the shared INSTANCE.
 */
package app.ui.autosize;

/**
 * The bottom bar's defaults: its elevation and the horizontal padding around its content.
 */
public final class BottomAppBarDefaults {
    public static final BottomAppBarDefaults INSTANCE = new BottomAppBarDefaults();

    private static final float Elevation = H0.g_2.g(8);

    /**
     * BottomAppBarKt's inner gap goes in the first and third positions and zero in the other two,
     * which gives padding on the horizontal sides only.
     */
    private static final u.P_2 ContentPadding = u.N_2.e(BottomAppBarKt.getInnerGap(), 0.0f, BottomAppBarKt.getInnerGap(), 0.0f, 0, null);

    private BottomAppBarDefaults() {
    }

    public final float getElevation() {
        return Elevation;
    }

    public final u.P_2 getContentPadding() {
        return ContentPadding;
    }
}
