/*
 * Stores a velocity in pixels per second as two floats packed into one long, with a thin wrapper
 * object for boxing. The static methods work on the raw long. Each arithmetic result is rebuilt
 * through PxVelocityFactory.pack, so x stays in the upper 32 bits and y in the lower 32 bits.
 */
package unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PxVelocity {
    private final long packedValue;
    public static final Companion Companion = new Companion(null);
    /**
     * Both zero floats have all-zero bits, so Zero is the long 0.
     */
    private static final long Zero = PxVelocityFactory.pack(0.0f, 0.0f);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final long getZero() {
            return PxVelocity.Zero;
        }
    }

    private PxVelocity(long j) {
        this.packedValue = j;
    }

    public static final PxVelocity from(long j) {
        return new PxVelocity(j);
    }

    public static long pack(long j) {
        return j;
    }

    /**
     * The receiver j is ignored and the result is built only from x and y. copy$default passes in
     * the current components where the mask keeps them, so mask 2 keeps y and takes the new x.
     */
    public static final long copy(long j, float x, float y) {
        return PxVelocityFactory.pack(x, y);
    }

    // Bit 0 of mask keeps the current x, bit 1 keeps the current y.
    public static long copy$default(long j, float x, float y, int mask, Object obj) {
        return copy(j, (mask & 1) != 0 ? getX(j) : x, (mask & 2) != 0 ? getY(j) : y);
    }

    public static boolean equalsImpl(long j, Object obj) {
        // Equality compares raw bits. Components of 0.0f and -0.0f therefore compare unequal,
        // while NaN components compare equal because floatToIntBits folds every NaN into one
        // pattern.
        return (obj instanceof PxVelocity) && j == ((PxVelocity) obj).getPackedValue();
    }

    public static final boolean equalsImpl0(long j, long j2) {
        return j == j2;
    }

    public static final float getX(long j) {
        // For x = 1.0f and y = 2.0f the packed long is 0x3F80000040000000. Shifting right by 32
        // gives 0x3F800000, which is 1.0f, and masking the low 32 bits gives 0x40000000, which is
        // 2.0f.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static int hashCodeImpl(long j) {
        return Long.hashCode(j);
    }

    /**
     * Component-wise float arithmetic, so results round as floats and can reach infinity on
     * overflow.
     */
    public static final long minus(long j, long j2) {
        return PxVelocityFactory.pack(getX(j) - getX(j2), getY(j) - getY(j2));
    }

    public static final long plus(long j, long j2) {
        return PxVelocityFactory.pack(getX(j) + getX(j2), getY(j) + getY(j2));
    }

    /**
     * Scales both components by the same factor.
     */
    public static final long times(long j, float f) {
        return PxVelocityFactory.pack(getX(j) * f, getY(j) * f);
    }

    /**
     * For x = 1.0f and y = 2.0f this gives "(1.0, 2.0) px/sec".
     */
    public static String toStringImpl(long j) {
        return "(" + getX(j) + ", " + getY(j) + ") px/sec";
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
