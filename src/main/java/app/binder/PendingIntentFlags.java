/*
 * Holds a single int flag constant, the bit at position 26.
 */
package app.binder;

public abstract class PendingIntentFlags {

    @SuppressWarnings("PointlessBitwiseExpression")
    public static final int FLAG_IMMUTABLE = 1 << 26;
}
