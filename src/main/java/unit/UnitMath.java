/*
 * Builds and checks packed text sizes, with a unit type in the upper bits and the float bits of
 * the value in the low 32 bits. BaseScheduler reads the type back. The checks throw
 * IllegalArgumentException for Unspecified or mixed types.
 */
package unit;

public abstract class UnitMath {
    /**
     * The value comes first here but the type comes first in pack.
     */
    public static final long packValue(float f, long j) {
        return pack(j, f);
    }

    public static final void checkSpecified(long j) {
        if (isUnspecified(j)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
    }

    /**
     * Unspecified is checked first, so mixing it with another type gives the Unspecified message,
     * not the mixed-types one.
     */
    public static final void checkSameType(long j, long j2) {
        if (isUnspecified(j) || isUnspecified(j2)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
        if (!TextUnit.equalsImpl0(BaseScheduler.getType(j), BaseScheduler.getType(j2))) {
            String str = "Cannot perform operation for " + TextUnit.toStringImpl(BaseScheduler.getType(j)) + " and " + TextUnit.toStringImpl(BaseScheduler.getType(j2));
            throw new IllegalArgumentException(str.toString());
        }
    }

    /**
     * The double is narrowed to float first, so precision beyond float is lost; 4294967296L is the
     * same constant as TextUnit's Sp.
     */
    public static final long spFromDouble(double d) {
        return pack(4294967296L, (float) d);
    }

    public static final long spFromFloat(float f) {
        return pack(4294967296L, f);
    }

    /**
     * The int is widened to float, so magnitudes above 16777216 may not be exact.
     */
    public static final long spFromInt(int i) {
        return pack(4294967296L, i);
    }

    public static final boolean isUnspecified(long j) {
        return BaseScheduler.getRawType(j) == 0L;
    }

    // The unit type occupies the upper bits, the float bits of the value the lower 32 bits.
    public static final long pack(long j, float f) {
        // Sp with 12.0f gives 4294967296 | 0x41400000 before BaseScheduler.pack is applied.
        return BaseScheduler.pack(j | (Float.floatToIntBits(f) & 4294967295L));
    }
}
