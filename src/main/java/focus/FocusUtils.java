/*
 * Two helpers that derive focus state from the modifier and layout tree. findFocusState searches
 * down from a FocusTargetNode and returns the first non-Inactive state among the
 * FocusTargetModifierNodes it reaches. updateAncestorsFocusState walks up from a
 * FocusTargetModifierNode and recomputes each FocusTargetNode it passes, using findFocusState.
 * FocusInvalidationManager calls both during its apply pass. Each requires its starting node to be
 * attached and throws IllegalStateException otherwise.
 */
package focus;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

import kotlin.jvm.internal.Intrinsics;

import o0.X_2;

public abstract class FocusUtils {
    /**
     * Only the nearest mask-carrying node on each branch is examined, and children of a found
     * target are not searched. Example: if one target reports Inactive and another reports Active,
     * the result is Active. When every target is Inactive, or none is found, the result is
     * Inactive.
     */
    public static final FocusState findFocusState(FocusTargetNode focusTargetNode) {
        Intrinsics.checkNotNullParameter(focusTargetNode, "<this>");
        int targetKindMask = X_2.a(1024);
        if (!focusTargetNode.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Depth-first walk over the children; each branch stops at its first focus target.
        MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node node = focusTargetNode.getNode();
        Modifier.Node child = node.getChild();
        if (child == null) {
            DelegatableNodeKt.addLayoutNodeChildren(stack, node);
        } else {
            stack.add(child);
        }
        while (stack.isNotEmpty()) {
            Modifier.Node current = (Modifier.Node) stack.removeAt(stack.getSize() - 1);
            // Nothing further down this chain carries the mask, so the search moves into the
            // layout children.
            if ((current.getAggregateChildKindSet() & targetKindMask) == 0) {
                DelegatableNodeKt.addLayoutNodeChildren(stack, current);
            } else {
                while (true) {
                    if (current == null) {
                        break;
                    }
                    if ((current.getKindSet() & targetKindMask) != 0) {
                        if (current instanceof FocusTargetModifierNode) {
                            FocusTargetModifierNode focusTargetModifierNode = (FocusTargetModifierNode) current;
                            DefaultFocusState focusState = focusTargetModifierNode.h0();
                            // This depends on declaration order: ordinals 0, 1 and 2 are Active,
                            // ActiveParent and Captured. Inactive, ordinal 3, falls through and
                            // the search goes on. Reordering DefaultFocusState changes what this
                            // returns.
                            switch (focusState.ordinal()) {
                                case 0:
                                case 1:
                                case 2:
                                    return focusState;
                                default:
                                    break;
                            }
                        }
                        // The walk down this chain ends at the first mask-carrying node, even when
                        // that node is not a FocusTargetModifierNode.
                        break;
                    }
                    current = current.getChild();
                }
            }
        }
        return DefaultFocusState.Inactive;
    }

    /**
     * Starts at the node's parent, so the node itself is never recomputed. The walk stops at the
     * first ancestor carrying the X_2.a(1024) bit, and that ancestor is not updated. An ancestor
     * carrying only the other bit must be a FocusTargetNode, or the method throws
     * IllegalStateException.
     */
    public static final void updateAncestorsFocusState(FocusTargetModifierNode focusTargetModifierNode) {
        Intrinsics.checkNotNullParameter(focusTargetModifierNode, "<this>");
        int focusTargetKindMask = X_2.a(4096) | X_2.a(1024);
        if (!focusTargetModifierNode.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Walks up the ancestors, refreshing each FocusTargetNode until the next focus target is reached.
        Modifier.Node direct = focusTargetModifierNode.getNode();
        Modifier.Node parent = direct.getParent();
        // layoutNode tracks which chain parent is walking. The first layout is the node's own,
        // walked upward from the node's parent.
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(focusTargetModifierNode);
        outer:
        while (layoutNode != null) {
            // A layout whose head aggregate set lacks both bits holds no candidate, so its whole
            // chain is skipped.
            if ((layoutNode.getNodes().getHead().getAggregateChildKindSet() & focusTargetKindMask) != 0) {
                while (true) {
                    if (parent == null) {
                        break;
                    }
                    if ((parent.getKindSet() & focusTargetKindMask) != 0) {
                        if ((X_2.a(1024) & parent.getKindSet()) != 0) {
                            break outer;
                        }
                        if (!(parent instanceof FocusTargetNode)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        FocusTargetNode focusTarget = (FocusTargetNode) parent;
                        FocusState focusState = findFocusState(focusTarget);
                        focusTarget.updateFocusState(focusState);
                    }
                    parent = parent.getParent();
                }
            }
            // Moving to the parent layout restarts the upward walk from the tail of that layout's
            // chain. A null parent ends the loop.
            layoutNode = layoutNode.getParent();
            NodeChain nodes = layoutNode == null ? null : layoutNode.getNodes();
            parent = nodes == null ? null : nodes.getTail();
        }
    }
}
