// Stands in for kotlin.Unit under its minified name k6.v_2: a holds the real kotlin.Unit.INSTANCE
// (kotlin.Unit is final, so where the code uses v_2 as a type it names kotlin.Unit).
package k6;

public final class v_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private v_2() {
    }
}
