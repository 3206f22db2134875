/*
 * Mutable fade state holding a current value, an item list and an elevation node set after
 * construction. items() returns the live list, so callers change this state directly.
 */
package compose.fade;

import runtime.ElevationNode;

import java.util.ArrayList;
import java.util.List;

final class FadeState {

    /**
     * Starts as a fresh Object, which equals no other value until it is replaced.
     */
    private Object value = new Object();
    private List<FadeInFadeOutItem> items = new ArrayList<>();
    private ElevationNode node;

    public final List items() {
        return this.items;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }

    public final void setNode(ElevationNode elevationNode) {
        this.node = elevationNode;
    }

    public final ElevationNode getNode() {
        return this.node;
    }
}
