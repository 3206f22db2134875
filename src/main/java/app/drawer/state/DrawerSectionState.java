/*
 * Immutable, Serializable state of one drawer section: whether it is expanded, its items and its
 * HomeTab. copy and copy$default produce new instances with selected fields replaced. equals and
 * hashCode include the item list, so two sections match only when their lists match as well as
 * their flag and tab.
 */
package app.drawer.state;

import java.io.Serializable;
import java.util.List;

import app.model.HomeTab;

import y6.n_2;

public final class DrawerSectionState implements Serializable {
    private final boolean isExpanded;

    /**
     * Raw List kept as the same reference the caller passed; getItems returns it typed as
     * List<DrawerItemState> without checking elements, so callers must supply DrawerItemState
     * values, and any later change to that list shows up in equals and hashCode.
     */
    private final List items;

    private final HomeTab type;

    public DrawerSectionState(boolean isExpanded, List items, HomeTab type) {
        n_2.k(items, "items");
        n_2.k(type, "type");
        this.isExpanded = isExpanded;
        this.items = items;
        this.type = type;
    }


    /**
     * A set mask bit keeps the current field: bit 1 isExpanded, bit 2 items, bit 4 type; mask 6
     * therefore changes only the expansion flag, taking isExpanded from the arguments.
     */
    public static DrawerSectionState copy$default(DrawerSectionState drawerSectionState, boolean isExpanded, List list, HomeTab homeTab, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isExpanded = drawerSectionState.isExpanded;
        }
        if ((mask & 2) != 0) {
            list = drawerSectionState.items;
        }
        if ((mask & 4) != 0) {
            homeTab = drawerSectionState.type;
        }
        return drawerSectionState.copy(isExpanded, list, homeTab);
    }

    public final DrawerSectionState copy(boolean isExpanded, List items, HomeTab type) {
        n_2.k(items, "items");
        n_2.k(type, "type");
        return new DrawerSectionState(isExpanded, items, type);
    }


    public final List<DrawerItemState> getItems() {
        return this.items;
    }

    public final HomeTab getType() {
        return this.type;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawerSectionState)) {
            return false;
        }
        DrawerSectionState drawerSectionState = (DrawerSectionState) other;
        return this.isExpanded == drawerSectionState.isExpanded && n_2.f(this.items, drawerSectionState.items) && this.type == drawerSectionState.type;
    }


    /**
     * The expanded flag counts 1 or 0, then items and type fold in with 31: an expanded section
     * with an items hash of 1 and a type hash of 5 gives (1*31 + 1)*31 + 5 = 997.
     */
    public int hashCode() {
        boolean isExpanded = this.isExpanded;
        int expandedHash = isExpanded ? 1 : 0;
        return (((expandedHash * 31) + this.items.hashCode()) * 31) + this.type.hashCode();
    }

    public String toString() {
        boolean isExpanded = this.isExpanded;
        List list = this.items;
        HomeTab homeTab = this.type;
        return "DrawerSectionState(isExpanded=" + isExpanded + ", items=" + list + ", type=" + homeTab + ")";
    }
}
