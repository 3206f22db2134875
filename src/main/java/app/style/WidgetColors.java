/*
 * Static colour helpers for dashboard tiles, called from composable code with the composer and the
 * change flags Compose passes in. Each returns a packed colour as a long.
 */
package app.style;

/**
 * Colours of the dashboard tiles.
 */
public final class WidgetColors {
    private WidgetColors() {
    }

    /**
     * Border of a dashboard tile: the theme's primary colour while the tile is dragged (readOnly) or
     * outlined (actionEnabled), the outline colour otherwise (then drawn 0 dp wide). Bits of defaults:
     * 1 readOnly, 2 actionEnabled left out (false).
     */
    public static final long borderColor(boolean readOnly, boolean actionEnabled, I.k_2 composer, int changed, int defaults) {
        composer.e(-1549416213);
        // A set defaults bit means the argument was left out, so that flag counts as false
        // whatever was passed: defaults 1 with readOnly true gives dragged false.
        boolean dragged = (defaults & 1) == 0 && readOnly;
        boolean outlined = (defaults & 2) == 0 && actionEnabled;
        if (I.m_2.M()) {
            I.m_2.X(-1549416213, changed, -1, "app.style.WidgetColors.borderColor");
        }
        androidx.compose.material3.N_2.Colors colors = androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b);
        long color = dragged || outlined ? colors.c() : colors.E();
        if (I.m_2.M()) {
            I.m_2.W();
        }
        composer.L();
        return color;
    }
}
