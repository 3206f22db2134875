/*
 * Central table of spacing sizes. Each size is built once at class load through DpValue.of and
 * exposed through a getter on the INSTANCE singleton. The arguments range from 1 to 48.
 */
package app.theme2;

import unit.DpValue;

public final class AppDimens {
    public static final AppDimens INSTANCE = new AppDimens();

    /**
     * The values are static finals, so each getter returns the same number for the life of the
     * process and no instance state exists.
     */
    private static final float spacing1 = DpValue.of(1);
    private static final float spacing2 = DpValue.of(2);
    private static final float spacing3 = DpValue.of(3);
    private static final float spacing4 = DpValue.of(4);
    private static final float spacing6 = DpValue.of(6);
    private static final float spacing8 = DpValue.of(8);
    /**
     * The Wide variant is built from the same argument as spacing8, so the two are equal. Callers
     * choose by name, and editing one leaves the other unchanged.
     */
    private static final float spacing8Wide = DpValue.of(8);
    private static final float spacing12 = DpValue.of(12);
    private static final float spacing16 = DpValue.of(16);
    /**
     * Likewise, the Wide and Tall entries for 16, 24, 32 and 40 use the same argument as their
     * plain counterpart.
     */
    private static final float spacing16Wide = DpValue.of(16);
    private static final float spacing16Tall = DpValue.of(16);
    private static final float spacing24 = DpValue.of(24);
    private static final float spacing24Wide = DpValue.of(24);
    private static final float spacing32 = DpValue.of(32);
    private static final float spacing32Wide = DpValue.of(32);
    private static final float spacing32Tall = DpValue.of(32);
    private static final float spacing40 = DpValue.of(40);
    private static final float spacing40Wide = DpValue.of(40);
    private static final float spacing40Tall = DpValue.of(40);
    private static final float spacing48 = DpValue.of(48);

    private AppDimens() {
    }

    public final float getSpacing1() {
        return spacing1;
    }

    /**
     * spacing2 is the default elevation used by the theme's cardElevation.
     */
    public final float getSpacing2() {
        return spacing2;
    }

    public final float getSpacing3() {
        return spacing3;
    }

    public final float getSpacing4() {
        return spacing4;
    }

    public final float getSpacing6() {
        return spacing6;
    }

    public final float getSpacing8() {
        return spacing8;
    }

    public final float getSpacing8Wide() {
        return spacing8Wide;
    }

    public final float getSpacing12() {
        return spacing12;
    }

    public final float getSpacing16() {
        return spacing16;
    }

    public final float getSpacing16Wide() {
        return spacing16Wide;
    }

    public final float getSpacing16Tall() {
        return spacing16Tall;
    }

    public final float getSpacing24() {
        return spacing24;
    }

    public final float getSpacing24Wide() {
        return spacing24Wide;
    }

    public final float getSpacing32() {
        return spacing32;
    }

    public final float getSpacing32Wide() {
        return spacing32Wide;
    }

    public final float getSpacing32Tall() {
        return spacing32Tall;
    }

    public final float getSpacing40() {
        return spacing40;
    }

    public final float getSpacing40Wide() {
        return spacing40Wide;
    }

    public final float getSpacing40Tall() {
        return spacing40Tall;
    }

    /**
     * The largest argument in the table.
     */
    public final float getSpacing48() {
        return spacing48;
    }
}
