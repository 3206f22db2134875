/*
 * test returns the Boolean it is given, true for true and false for false. The unboxing in test
 * throws a NullPointerException on null.
 */
package app.envelope2;

final class BoolIdentity implements S5.l_2 {
    public static final BoolIdentity INSTANCE = new BoolIdentity();

    public final boolean check(boolean enabled) {
        return enabled;
    }

    @Override
    public boolean test(Object object) {
        return this.check((Boolean) object);
    }
}
