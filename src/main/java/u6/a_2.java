/*
 * Overrides b() to return a new D6.a_2 when the SDK level read through reflection is 34 or higher
 * or cannot be determined, and otherwise defers to the superclass.
 */
package u6;

import C6.c_2;

public class a_2 extends t6.a_2 {
    // True when the SDK level is unknown or at least the given one
    private final boolean c(int level) {
        Integer sdk = a_3.b;
        return sdk == null || sdk.intValue() >= level;
    }

    @Override
    public c_2 b() {
        return c(34) ? new D6.a_2() : super.b();
    }

    private static final class a_3 {
        public static final a_3 a = new a_3();
        public static final Integer b;

        static {
            Integer sdk;
            try {
                // Reflection lets this run where the class is absent; a missing class or field
                // lands in the catch, leaving the level unknown.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                sdk = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable ignore) {
                sdk = null;
            }
            // Zero or negative levels count as unknown, so c then returns true.
            b = (sdk == null || sdk <= 0) ? null : sdk;
        }
    }
}
