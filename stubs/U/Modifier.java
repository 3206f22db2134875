// Stands in for androidx.compose.ui.Modifier under the minified package U (real simple name, minified members):
// the real interface; U.g_2 (the modifiers the stand-ins return) extends it; e is the companion (a_2).
package U;

public interface Modifier extends androidx.compose.ui.Modifier {
    /** Modifier.Companion */
    g_2.a_2 e = g_2.e;
    /** Modifier.Companion (the object under its real name) */
    g_2.a_2 Companion = g_2.e;

    /** Modifier.Companion (the type) */
    interface Companion extends Modifier {
    }

    /** Modifier.Companion (the type, minified name) */
    interface a_2 extends Companion {
    }
}
