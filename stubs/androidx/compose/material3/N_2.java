// Stands in for androidx.compose.material3.MaterialTheme under its minified name androidx.compose.material3.N_2: a
// is the object, b its $stable flags; the theme values come back wrapped with their minified getters (Colors for
// the ColorScheme, Shapes, Typography).
package androidx.compose.material3;

import composeshim.Shim;

public final class N_2 {
    /** MaterialTheme (the object) */
    public static final N_2 a = new N_2();
    /** $stable */
    public static final int b = 0;

    private N_2() {
    }

    /** getColorScheme */
    public Colors a(Object composer, int changed) {
        return new Colors(MaterialTheme.INSTANCE.getColorScheme(Shim.c(composer), changed));
    }

    /** getShapes */
    public ShapesOf b(Object composer, int changed) {
        return new ShapesOf(MaterialTheme.INSTANCE.getShapes(Shim.c(composer), changed));
    }

    /** getTypography */
    public TypographyOf c(Object composer, int changed) {
        return new TypographyOf(MaterialTheme.INSTANCE.getTypography(Shim.c(composer), changed));
    }

    /**
     * The ColorScheme with the getters the decompiled code calls. Which minified letter stood for which color
     * is read from how each call site uses it (container, text, border ...).
     */
    public static final class Colors extends composeshim.Wrapper {
        Colors(ColorScheme real) {
            super(real);
        }

        private long get(String name) {
            return (Long) Shim.callOn(real, name);
        }

        /** getOutline (borders) */
        public long E() {
            return get("getOutline");
        }

        /** getSurface (card and button containers) */
        public long A() {
            return get("getSurface");
        }

        /** getPrimary (header cards, button containers) */
        public long c() {
            return get("getPrimary");
        }

        /** getErrorContainer (the no-internet banner) */
        public long d() {
            return get("getErrorContainer");
        }

        /** getOnError (text on badges) */
        public long f() {
            return get("getOnError");
        }

        /** getSecondaryContainer (chips, highlighted values) */
        public long h() {
            return get("getSecondaryContainer");
        }

        /** getPrimary (the drawer section icons) */
        public long i() {
            return get("getPrimary");
        }

        /** getPrimaryContainer (the online status dot, the progress bar's track) */
        public long v() {
            return get("getPrimaryContainer");
        }

        /** getOnSurface (text and icons) */
        public long p() {
            return get("getOnSurface");
        }

        /** getOnSurfaceVariant (secondary text) */
        public long r() {
            return get("getOnSurfaceVariant");
        }

        /** getPrimaryContainer (the "Create" dashboard tile) */
        public long w() {
            return get("getPrimaryContainer");
        }

        /** getSurfaceVariant (bottom bar container) */
        public long z() {
            return get("getSurfaceVariant");
        }
    }

    /** Shapes */
    public static final class ShapesOf extends composeshim.Wrapper {
        ShapesOf(Shapes real) {
            super(real);
        }

        /** getExtraSmall */
        public A.a_2 b() {
            // Only getExtraSmall is offered here, unlike the real Shapes, which also has small,
            // medium, large and extraLarge.
            return A.a_2.of(((Shapes) real).getExtraSmall());
        }
    }

    /** Typography */
    public static final class TypographyOf extends composeshim.Wrapper {
        TypographyOf(Typography real) {
            super(real);
        }

        /** getBodyMedium */
        public u0.G_2 b() {
            // Only getBodyMedium is offered here, unlike the real Typography, which has every
            // display, headline, title, body and label style.
            return new u0.G_2(((Typography) real).getBodyMedium());
        }
    }
}
