/*
 * Immutable, Serializable value describing one drawer entry: its NavigationScreen type, display
 * name, an optional count and a favourite flag. Updates go through copy or copy$default, which
 * return new instances instead of changing this one. equals and hashCode cover all four fields in
 * the same order, so equal entries hash alike.
 */
package app.drawer.state;

import java.io.Serializable;

import app.model.NavigationScreen;

import y6.n_2;

public final class DrawerItemState implements Serializable {

    private final NavigationScreen type;

    private final String name;
    /**
     * Nullable; a null count contributes 0 to hashCode and prints as null.
     */
    private final Integer count;
    private final boolean isFavorite;

    public DrawerItemState(NavigationScreen type, String name, Integer count, boolean isFavorite) {
        n_2.k(type, "type");
        n_2.k(name, "name");
        this.type = type;
        this.name = name;
        this.count = count;
        this.isFavorite = isFavorite;
    }


    /**
     * Each set mask bit keeps the current value instead of the argument: bit 1 type, bit 2 name,
     * bit 4 count, bit 8 isFavorite. Changing only the favourite flag therefore uses mask 7,
     * keeping type, name and count.
     */
    public static DrawerItemState copy$default(DrawerItemState drawerItemState, NavigationScreen navigationScreen, String name, Integer count, boolean isFavorite, int mask, Object marker) {
        if ((mask & 1) != 0) {
            navigationScreen = drawerItemState.type;
        }
        if ((mask & 2) != 0) {
            name = drawerItemState.name;
        }
        if ((mask & 4) != 0) {
            count = drawerItemState.count;
        }
        if ((mask & 8) != 0) {
            isFavorite = drawerItemState.isFavorite;
        }
        return drawerItemState.copy(navigationScreen, name, count, isFavorite);
    }

    public final DrawerItemState copy(NavigationScreen type, String name, Integer count, boolean isFavorite) {
        n_2.k(type, "type");
        n_2.k(name, "name");
        return new DrawerItemState(type, name, count, isFavorite);
    }

    public final Integer getCount() {
        return this.count;
    }


    public final String getName() {
        return this.name;
    }


    public final NavigationScreen getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawerItemState)) {
            return false;
        }
        DrawerItemState drawerItemState = (DrawerItemState) other;
        // type is compared by reference with ==, while name and count are compared through n_2.f.
        return this.type == drawerItemState.type && n_2.f(this.name, drawerItemState.name) && n_2.f(this.count, drawerItemState.count) && this.isFavorite == drawerItemState.isFavorite;
    }


    public final boolean isFavorite() {
        return this.isFavorite;
    }

    /**
     * Folds type, name, count and isFavorite with multiplier 31; for a type hash of 2, a name hash
     * of 3, a null count and favourite true: ((2*31 + 3)*31 + 0)*31 + 1 = 62466.
     */
    public int hashCode() {
        int hashCode = ((this.type.hashCode() * 31) + this.name.hashCode()) * 31;
        Integer count = this.count;
        int countHash = count == null ? 0 : count.hashCode();
        boolean isFavorite = this.isFavorite;
        int favoriteHash = isFavorite ? 1 : 0;
        return (hashCode + countHash) * 31 + favoriteHash;
    }


    public String toString() {
        NavigationScreen navigationScreen = this.type;
        String name = this.name;
        Integer count = this.count;
        boolean isFavorite = this.isFavorite;
        return "DrawerItemState(type=" + navigationScreen + ", name=" + name + ", count=" + count + ", isFavorite=" + isFavorite + ")";
    }
}
