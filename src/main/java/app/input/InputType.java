/*
 * Wraps an int input-type code and names two codes, TOUCH as 1 and KEYBOARD as 2. The static
 * helpers ending in Impl hold the equality, hash and text logic on raw ints, and the instance
 * methods pass the wrapped value to them. The Companion exposes the two codes through the static
 * getters.
 */
package app.input;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InputType {
    public static final Companion companion;

    private static final int TOUCH;
    private static final int KEYBOARD;

    private final int value;

    static {
        companion = new Companion(null);
        // identity returns its argument unchanged, so TOUCH is 1 and KEYBOARD is 2.
        TOUCH = identity(1);
        KEYBOARD = identity(2);
    }

    private InputType(int value) {
        super();
        this.value = value;
    }

    public static final int getKeyboard() {
        return KEYBOARD;
    }

    public static final int getTouch() {
        return TOUCH;
    }

    public static final InputType of(int value) {
        return new InputType(value);
    }

    public static int identity(int value) {
        return value;
    }

    /**
     * Compares a raw int with another InputType's value; anything that is not an InputType,
     * including a boxed Integer, counts as unequal.
     */
    public static boolean equalsImpl(int thisObj, Object other) {
        if (!(other instanceof InputType)) {
            return false;
        }
        return thisObj == ((InputType) other).unwrap();
    }

    public static final boolean same(int a, int b) {
        return a == b;
    }

    public static int hashCodeImpl(int value) {
        return Integer.hashCode(value);
    }

    public static String toStringImpl(int value) {
        if (same(value, TOUCH)) {
            return "Touch";
        }
        // Only the two known codes have names, so 2 gives "Keyboard" and 3 gives "Error".
        return same(value, KEYBOARD) ? "Keyboard" : "Error";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public final int unwrap() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final int getKeyboard() {
            return InputType.getKeyboard();
        }

        public final int getTouch() {
            return InputType.getTouch();
        }
    }
}
