// Stands in for androidx.compose.ui.node.ComposeUiNode under its minified name o0.g_2: the real interface; j is
// its companion (a_2) with the node constructor and setters the decompiled layouts use.
package o0;

import androidx.compose.ui.node.ComposeUiNode;

public interface g_2 extends ComposeUiNode {
    /** ComposeUiNode.Companion */
    a_2 j = new a_2();

    class a_2 {
        private static ComposeUiNode.Companion comp() {
            return ComposeUiNode.Companion;
        }

        /** getConstructor */
        public x6.a_2<ComposeUiNode> a() {
            kotlin.jvm.functions.Function0<ComposeUiNode> f = comp().getConstructor();
            return f::invoke;
        }

        /** getSetDensity */
        public kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.unit.Density, kotlin.Unit> b() {
            return comp().getSetDensity();
        }

        /** getSetLayoutDirection */
        public kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.unit.LayoutDirection, kotlin.Unit> c() {
            return comp().getSetLayoutDirection();
        }

        /** getSetMeasurePolicy */
        public kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> d() {
            return comp().getSetMeasurePolicy();
        }

        /** getSetModifier */
        public kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.Modifier, kotlin.Unit> e() {
            return comp().getSetModifier();
        }

        /** getSetViewConfiguration */
        public kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.platform.ViewConfiguration, kotlin.Unit> f() {
            return comp().getSetViewConfiguration();
        }
    }
}
