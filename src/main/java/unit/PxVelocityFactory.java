package unit;

public abstract class PxVelocityFactory {
    // x goes into the upper 32 bits, y into the lower 32 bits.
    public static final long pack(float f, float f2) {
        // Sign extension is harmless here, because shifting left by 32 discards the extended bits.
        long xBits = Float.floatToIntBits(f);
        return PxVelocity.pack((Float.floatToIntBits(f2) & 4294967295L) | (xBits << 32));
    }
}
