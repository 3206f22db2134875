/*
 * A delegatable node whose focus state is set through updateFocusState.
 */
package focus;

import androidx.compose.ui.node.DelegatableNode;

public interface FocusTargetNode extends DelegatableNode {
    void updateFocusState(FocusState focusState);
}
