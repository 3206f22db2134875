/*
 * Singleton S5.j_2 whose apply returns its Boolean argument unchanged.
 */
package app.core3;

final class BooleanIdentity implements S5.j_2 {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    public final Boolean identity(Boolean value) {
        return value;
    }

    @Override
    public Object apply(Object value) {
        // A non-Boolean argument throws ClassCastException; null passes through.
        return identity((Boolean) value);
    }
}
