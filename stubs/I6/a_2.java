// Stands in for kotlin.time.Duration under its minified name I6.a_2: the static members of the value class, working
// on its raw long form. Java cannot name the real members (their names carry Kotlin's mangling suffix), so each
// one hands on to the real member through a method handle.
package I6;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class a_2 {
    private static final MethodHandle PLUS = find("plus-LRDsOJo", long.class, long.class, long.class);
    private static final MethodHandle MINUS = find("minus-LRDsOJo", long.class, long.class, long.class);
    private static final MethodHandle DIV_INT = find("div-UwyO8pc", long.class, long.class, int.class);
    private static final MethodHandle DIV_DURATION = find("div-LRDsOJo", double.class, long.class, long.class);
    private static final MethodHandle COMPARE = find("compareTo-LRDsOJo", int.class, long.class, long.class);
    private static final MethodHandle IN_WHOLE_SECONDS = find("getInWholeSeconds-impl", long.class, long.class);
    private static final MethodHandle IN_WHOLE_MINUTES = find("getInWholeMinutes-impl", long.class, long.class);

    /** The companion object (Duration.Companion). */
    public static final a_3 n = new a_3();

    private a_2() {
    }

    /**
     * If a mangled name is not found, this throws IllegalStateException while the static fields
     * are set up, so the first use of the class fails with an initialization error; the real
     * Duration members are always present and have no such failure.
     */
    private static MethodHandle find(String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(Duration.class, name,
                    MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }

    /** plus */
    public static long D(long duration, long other) {
        try {
            return (long) PLUS.invokeExact(duration, other);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** minus */
    public static long C(long duration, long other) {
        try {
            return (long) MINUS.invokeExact(duration, other);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** div(Int) */
    public static long i(long duration, int scale) {
        try {
            return (long) DIV_INT.invokeExact(duration, scale);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** div(Duration) */
    public static double h(long duration, long other) {
        try {
            return (double) DIV_DURATION.invokeExact(duration, other);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** compareTo */
    public static int f(long duration, long other) {
        try {
            return (int) COMPARE.invokeExact(duration, other);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** inWholeSeconds */
    public static long p(long duration) {
        try {
            return (long) IN_WHOLE_SECONDS.invokeExact(duration);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** inWholeMinutes */
    public static long o(long duration) {
        try {
            return (long) IN_WHOLE_MINUTES.invokeExact(duration);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Duration.Companion */
    public static final class a_3 {
        private a_3() {
        }

        /** ZERO (a zero-length duration from the real toDuration) */
        public long a() {
            return DurationKt.toDuration(0, DurationUnit.SECONDS);
        }
    }
}
