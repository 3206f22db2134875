// Stands in for kotlin.NoWhenBranchMatchedException under its minified name k6.j_2 (a subclass of the real one).
package k6;

public class j_2 extends kotlin.NoWhenBranchMatchedException {
    public j_2() {
        super();
    }
}
