/*
 * Finds the Compose root under a view and walks its semantics tree depth first, visiting each
 * parent before its children. It gathers every Text entry and content description as strings.
 * texts is the only entry point. findRoot searches the view hierarchy for the first
 * ViewRootForTest, and collect appends to one shared list as it recurses. When no root is found,
 * the list comes back empty.
 */
package app.ui.draft;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

/** Collects the texts and content descriptions of the semantics tree under a ComposeView. */
public final class ComposeSemantics {
    private ComposeSemantics() {
    }

    public static List<String> texts(View composeView) {
        List<String> out = new ArrayList<>();
        ViewRootForTest root = findRoot(composeView);
        if (root != null) {
            // The unmerged tree keeps each node's own properties, so a text is read from the node
            // that set it and not again from a parent that merges it.
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Depth-first search that checks the view itself, then its children in index order. It returns
     * the first ViewRootForTest it meets, or null.
     */
    private static ViewRootForTest findRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = findRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            // Text entries are AnnotatedString values, so toString is used to get the plain text.
            for (Object text : (List<?>) config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.toString());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            // Content descriptions are already strings and are added unchanged.
            out.addAll((List<String>) config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
