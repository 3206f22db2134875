// Stands in for androidx.constraintlayout.compose.Dimension under the minified package J0 (real simple name,
// minified members): hands on to J0.s_2; a is its companion.
package J0;

public interface Dimension extends s_2 {
}
