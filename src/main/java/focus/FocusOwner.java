/*
 * Extends KeyInputHandler with focus operations: requests, clearing and resetting focus,
 * scheduling FocusEventNode and FocusTargetNode instances, attaching a FocusTargetModifierNode,
 * reading a modifier and a focus rect, and dispatching key and input events.
 */
package focus;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetModifierNode;

import H0.q_2;

import l0.d_2;

import Y.h_2;

public interface FocusOwner extends KeyInputHandler {
    void processFocusRequest(q_2 focusDirection);

    Modifier getModifier();

    void scheduleFocusEvent(FocusEventNode focusEventNode);

    void clearFocus();

    void scheduleFocusTargetNode(FocusTargetNode focusTargetNode);

    void requestFocus(boolean requestFocusForOwner, boolean listenForFocusObject);

    void attachFocusTargetModifier(FocusTargetModifierNode owner);

    h_2 getFocusRect();

    boolean dispatchInputEvent(d_2 event);

    void resetFocus();

    boolean dispatchKeyEvent(KeyEvent keyEvent);
}
