// Helper for the Compose stand-ins: base of the stand-ins that wrap one real Compose object (a final class or a
// boxed value class: TextStyle, FontWeight, TextAlign ...); equal when the real objects are.
package composeshim;

public abstract class Wrapper implements Shim.Unwrap {
    protected final Object real;

    protected Wrapper(Object real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Wrapper ? java.util.Objects.equals(((Wrapper) o).real, real) : java.util.Objects.equals(real, o);
    }

    @Override
    public int hashCode() {
        // Hash of the real object, as equals also accepts that bare object.
        return java.util.Objects.hashCode(real);
    }

    @Override
    public String toString() {
        return String.valueOf(real);
    }
}
