/*
 * Divides by 1000, truncating toward zero; -1 is returned unchanged.
 */
package app.util2;

public abstract class UnitConverter {
    public static int toSeconds(int i) {
        return i == -1 ? i : i / 1000;
    }
}
