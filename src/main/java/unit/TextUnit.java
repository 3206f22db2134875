/*
 * Holds the kind of a text size unit as a raw long, with a wrapper for boxing. Three constants are
 * defined: Unspecified, Sp and Em. Sp equals the type constant that UnitMath's sp builders combine
 * with a value.
 */
package unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextUnit {
    private final long packedValue;
    public static final Companion Companion = new Companion(null);
    /**
     * Unspecified is 0, Sp is 1 shifted left by 32 and Em is 2 shifted left by 32, so the low 32
     * bits of each are zero.
     */
    private static final long Unspecified = pack(0L);
    private static final long Sp = pack(4294967296L);
    private static final long Em = pack(8589934592L);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final long getEm() {
            return TextUnit.Em;
        }

        public final long getSp() {
            return TextUnit.Sp;
        }

        public final long getUnspecified() {
            return TextUnit.Unspecified;
        }
    }

    private TextUnit(long j) {
        this.packedValue = j;
    }

    public static final TextUnit from(long j) {
        return new TextUnit(j);
    }

    public static long pack(long j) {
        return j;
    }

    public static boolean equalsImpl(long j, Object obj) {
        // Only another TextUnit holding the same raw long is equal; a boxed Long never is.
        return (obj instanceof TextUnit) && j == ((TextUnit) obj).getPackedValue();
    }

    public static final boolean equalsImpl0(long j, long j2) {
        return j == j2;
    }

    public static int hashCodeImpl(long j) {
        return Long.hashCode(j);
    }

    public static String toStringImpl(long j) {
        // Only the three exact constants get a name. Any other long, including a packed size whose
        // value bits are set, prints as "Invalid".
        return equalsImpl0(j, Unspecified) ? "Unspecified" : equalsImpl0(j, Sp) ? "Sp" : equalsImpl0(j, Em) ? "Em" : "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }
}
