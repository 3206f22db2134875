// Stands in for androidx.compose.ui.Alignment under the minified package U (real simple name, minified members):
// the same interface as U.b_2; a and Companion are its companion with the minified getters; Horizontal and
// Vertical are the real nested interfaces.
package U;

public interface Alignment extends b_2 {
    /** Alignment.Companion */
    Companion Companion = new Companion();

    /** Alignment.Companion */
    final class Companion extends b_2.a_2 {
    }
}
