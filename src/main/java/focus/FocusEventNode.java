/*
 * A delegatable node that receives focus events through dispatchFocusEvent.
 */
package focus;

import androidx.compose.ui.focus.f_2;
import androidx.compose.ui.node.DelegatableNode;

public interface FocusEventNode extends DelegatableNode {
    void dispatchFocusEvent(f_2 event);
}
