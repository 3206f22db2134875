/*
 * Batches focus invalidations and applies them together in one deferred pass. Callers queue nodes
 * into three insertion-ordered sets through the three add methods. The first node queued into an
 * empty batch hands applyChangesCallback to the listener given to the constructor. When the
 * callback runs, it works in a fixed order. First, event nodes are expanded into the
 * FocusTargetModifierNodes beneath them. Next, each queued FocusTargetNode gets a state derived
 * from the targets beneath it. Last, queued modifier nodes are refreshed and their ancestors
 * updated. The pass ends by requiring all three sets to be empty again.
 */
package focus;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.node.DelegatableNodeKt;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.X_2;

public final class FocusInvalidationManager {
    /**
     * The listener receives the zero-argument callback. The pass runs only when the listener
     * invokes it.
     */
    private final Function1 requestApplyChangesListener;
    /**
     * Queued modifier nodes. Callers fill this set, and so does the first step of the pass itself.
     */
    private Set focusTargetModifierNodes;
    private Set focusTargetNodes;
    private Set focusEventNodes;
    private final Function0 applyChangesCallback;

    public FocusInvalidationManager(Function1 onRequestApplyChangesListener) {
        Intrinsics.checkNotNullParameter(onRequestApplyChangesListener, "onRequestApplyChangesListener");
        this.requestApplyChangesListener = onRequestApplyChangesListener;
        this.focusTargetModifierNodes = new LinkedHashSet();
        this.focusTargetNodes = new LinkedHashSet();
        this.focusEventNodes = new LinkedHashSet();
        // A Kotlin zero-argument function object. invoke runs the pass and returns Unit so the
        // object fits Function0.
        final class ApplyFocusChanges extends Lambda implements Function0 {
            ApplyFocusChanges() {
                super(0);
            }

            @Override
            public Object invoke() {
                applyFocusChanges();
                return Unit.INSTANCE;
            }

            /**
             * The three steps must keep this order. The second step reads the modifier set that
             * the first fills, and the third reads immediateInvalidatedNodes, which the second
             * fills. A detached queued event node aborts the pass with IllegalStateException.
             */
            public final void applyFocusChanges() {
                // Collect the focus targets below every queued focus event node.
                for (FocusEventNode node : (Iterable<FocusEventNode>) getFocusEventNodes(FocusInvalidationManager.this)) {
                    // The downward search stops each branch at its first node whose kind set hits
                    // this mask. Only FocusTargetModifierNodes among those stops are collected,
                    // and nodes beneath a stop are never visited.
                    int focusTargetKindMask = X_2.a(1024);
                    if (!node.getNode().isAttached()) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
                    Modifier.Node root = node.getNode();
                    // A node with no child in its own modifier chain continues into the children
                    // of its layout node instead.
                    Modifier.Node child = root.getChild();
                    if (child == null) {
                        DelegatableNodeKt.addLayoutNodeChildren(stack, root);
                    } else {
                        stack.add(child);
                    }
                    while (stack.isNotEmpty()) {
                        Modifier.Node current = (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                        // The aggregate set lacks the mask, so nothing further down this chain
                        // matches; the search goes straight into the layout children.
                        if ((current.getAggregateChildKindSet() & focusTargetKindMask) == 0) {
                            DelegatableNodeKt.addLayoutNodeChildren(stack, current);
                        } else {
                            // Walks down the chain to the first node carrying the mask and stops
                            // there, whether or not that node is a FocusTargetModifierNode. Layout
                            // children under this chain are not pushed.
                            while (true) {
                                if (current == null) {
                                    break;
                                }
                                if ((current.getKindSet() & focusTargetKindMask) != 0) {
                                    if (current instanceof FocusTargetModifierNode) {
                                        FocusTargetModifierNode it = (FocusTargetModifierNode) current;
                                        // Added straight to the set rather than through
                                        // addToSetAndSchedule, so this schedules nothing new.
                                        getFocusTargetModifierNodes(FocusInvalidationManager.this).add(it);
                                    }
                                    break;
                                }
                                current = current.getChild();
                            }
                        }
                    }
                }
                // Cleared once expansion is done; the final checks require it to stay empty.
                getFocusEventNodes(FocusInvalidationManager.this).clear();
                // Holds modifier nodes that were found under a FocusTargetNode and were also
                // queued. Step three updates the ancestors of these even when their state did not
                // change.
                Set immediateInvalidatedNodes = new LinkedHashSet();
                for (FocusTargetNode focusTargetNode : (Iterable<FocusTargetNode>) getFocusTargetNodes(FocusInvalidationManager.this)) {
                    FocusState focusState;
                    FocusTargetModifierNode focusTarget;
                    // A detached target is marked Inactive without any search.
                    if (!focusTargetNode.getNode().isAttached()) {
                        focusState = DefaultFocusState.Inactive;
                        focusTargetNode.updateFocusState(focusState);
                    } else {
                        int focusTargetKindMask = X_2.a(1024);
                        if (!focusTargetNode.getNode().isAttached()) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
                        Modifier.Node child;
                        Modifier.Node root = focusTargetNode.getNode();
                        child = root.getChild();
                        if (child == null) {
                            DelegatableNodeKt.addLayoutNodeChildren(stack, root);
                        } else {
                            stack.add(child);
                        }
                        // Stays 1 while none of the modifier nodes found below is queued. Once it
                        // drops to 0, this FocusTargetNode's state is not updated in this step.
                        int noNestedFocusNodes = 1;
                        FocusTargetModifierNode nestedFocusTargetModifier = null;
                        // Set to 1 once a second modifier node is found below.
                        int multipleFocusNodes = 0;

                        while (stack.isNotEmpty()) {
                            Modifier.Node current = (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                            if ((current.getAggregateChildKindSet() & focusTargetKindMask) == 0) {
                                DelegatableNodeKt.addLayoutNodeChildren(stack, current);
                            } else {
                                Modifier.Node member = current;
                                while (true) {
                                    if (member == null) {
                                        break;
                                    }
                                    if ((member.getKindSet() & focusTargetKindMask) != 0) {
                                        if (member instanceof FocusTargetModifierNode) {
                                            focusTarget = (FocusTargetModifierNode) member;
                                            // Example: the first target found leaves
                                            // multipleFocusNodes at 0, and the second sets it to
                                            // 1, whether or not either one is queued.
                                            if (nestedFocusTargetModifier != null) {
                                                multipleFocusNodes = 1;
                                            }
                                            if (getFocusTargetModifierNodes(FocusInvalidationManager.this).contains(focusTarget)) {
                                                immediateInvalidatedNodes.add(focusTarget);
                                                noNestedFocusNodes = 0;
                                            }
                                            nestedFocusTargetModifier = focusTarget;
                                        }
                                        break;
                                    }
                                    member = member.getChild();
                                }
                            }
                        }

                        // Two or more targets found give findFocusState over the subtree. Exactly
                        // one gives its g0() result, or Inactive when that is null. None gives
                        // Inactive. Example: a single target whose g0() returns Captured makes
                        // this node Captured.
                        if (noNestedFocusNodes != 0) {
                            FocusState focusState2;
                            if (multipleFocusNodes != 0) {
                                focusState2 = FocusUtils.findFocusState(focusTargetNode);
                            } else if (nestedFocusTargetModifier != null) {
                                FocusState k = nestedFocusTargetModifier.g0();
                                focusState2 = (k != null) ? k : DefaultFocusState.Inactive;
                            } else {
                                focusState2 = DefaultFocusState.Inactive;
                            }
                            focusTargetNode.updateFocusState(focusState2);
                        }
                    }
                }
                getFocusTargetNodes(FocusInvalidationManager.this).clear();
                // Detached queued modifier nodes are skipped and get no update.
                for (FocusTargetModifierNode focusTargetModifierNode : (Iterable<FocusTargetModifierNode>) getFocusTargetModifierNodes(FocusInvalidationManager.this)) {
                    if (focusTargetModifierNode.isAttached()) {
                        FocusState previousFocusState = focusTargetModifierNode.g0();
                        // g0() is read before and after i0(). Ancestors are updated only when the
                        // two values differ by equals, or when step two flagged the node.
                        focusTargetModifierNode.i0();
                        if (!Intrinsics.areEqual(previousFocusState, focusTargetModifierNode.g0()) || immediateInvalidatedNodes.contains(focusTargetModifierNode)) {
                            FocusUtils.updateAncestorsFocusState(focusTargetModifierNode);
                        }
                    }
                }
                getFocusTargetModifierNodes(FocusInvalidationManager.this).clear();
                immediateInvalidatedNodes.clear();
                // These checks throw IllegalStateException if any set gained a node after it was
                // cleared during this pass.
                if (!getFocusEventNodes(FocusInvalidationManager.this).isEmpty()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!getFocusTargetNodes(FocusInvalidationManager.this).isEmpty()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!getFocusTargetModifierNodes(FocusInvalidationManager.this).isEmpty()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
        }
        this.applyChangesCallback = new ApplyFocusChanges();
    }

    /**
     * The static accessors return the live set fields, which the pass reads and clears through.
     */
    public static final Set getFocusTargetNodes(FocusInvalidationManager manager) {
        return manager.focusTargetNodes;
    }

    public static final Set getFocusEventNodes(FocusInvalidationManager manager) {
        return manager.focusEventNodes;
    }

    public static final Set getFocusTargetModifierNodes(FocusInvalidationManager manager) {
        return manager.focusTargetModifierNodes;
    }

    /**
     * Returns early for a node already queued, so a duplicate neither grows the set nor
     * reschedules. The size check counts all three sets: one target node in an empty batch gives 1
     * and schedules the pass, while a second node of any kind gives 2 and does not. Because the
     * pass empties every set, the first add after a pass schedules again.
     */
    private final void addToSetAndSchedule(Set set, Object node) {
        if (set.contains(node)) {
            return;
        }
        set.add(node);
        // Only the first queued node schedules the apply pass.
        if (this.focusTargetModifierNodes.size() + this.focusTargetNodes.size() + this.focusEventNodes.size() == 1) {
            Function1 oneArgFunction = this.requestApplyChangesListener;
            oneArgFunction.invoke(this.applyChangesCallback);
        }
    }

    public final void addFocusTargetNode(FocusTargetNode focusTargetNode) {
        Intrinsics.checkNotNullParameter(focusTargetNode, "node");
        addToSetAndSchedule(this.focusTargetNodes, focusTargetNode);
    }

    public final void addFocusEventNode(FocusEventNode focusEventNode) {
        Intrinsics.checkNotNullParameter(focusEventNode, "node");
        addToSetAndSchedule(this.focusEventNodes, focusEventNode);
    }

    public final void addFocusTargetModifierNode(FocusTargetModifierNode focusTargetNode) {
        Intrinsics.checkNotNullParameter(focusTargetNode, "node");
        addToSetAndSchedule(this.focusTargetModifierNodes, focusTargetNode);
    }
}
