// Stands in for androidx.compose.ui.node.ComposeUiNode under the minified package o0 (real simple name, minified
// members): the same interface as o0.g_2; j is its companion (Companion, the minified o0.g_2.a_2).
package o0;

public interface ComposeUiNode extends g_2 {
    /** ComposeUiNode.Companion */
    Companion j = new Companion();
    /** ComposeUiNode.Companion (under its real name) */
    Companion Companion = j;

    /** ComposeUiNode.Companion */
    final class Companion extends g_2.a_2 {
    }
}
