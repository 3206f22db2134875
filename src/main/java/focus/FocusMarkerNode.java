/*
 * Marker interface: a DelegatableNode type that adds no members.
 */
package focus;

import androidx.compose.ui.node.DelegatableNode;

public interface FocusMarkerNode extends DelegatableNode {
}
