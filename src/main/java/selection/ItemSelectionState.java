/*
 * Holds the given map itself, not a copy, so the map's own iteration order is the listing order
 * and later changes to the map show through.
 */
package selection;

import java.util.Map;

/**
 * What the item selection list shows: its items as key to label, in the order they are listed.
 */
public final class ItemSelectionState {

    private final Map<String, String> items;

    public ItemSelectionState(Map<String, String> items) {
        this.items = items;
    }

    public Map<String, String> getItems() {
        return items;
    }
}
