// Stands in for com.google.common.base.Joiner (Guava) under the minified package M2: a thin wrapper
// around a real Joiner (h = on(String), d = join(Iterable), f = join(Object[])).
package M2;

public final class Joiner {
    /** The real joiner this stands for. */
    public final com.google.common.base.Joiner real;

    private Joiner(com.google.common.base.Joiner real) {
        this.real = real;
    }

    public static Joiner h(String separator) {
        return new Joiner(com.google.common.base.Joiner.on(separator));
    }

    public String d(Iterable<?> parts) {
        return real.join(parts);
    }

    public String f(Object[] parts) {
        return real.join(parts);
    }
}
