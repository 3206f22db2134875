/*
 * Closed set of drawer events passed around as values. Stateless events such as refresh, open,
 * close, cancel and back are singletons reached through INSTANCE, while the others carry the data
 * a handler needs: a HomeTab, a NavigationScreen key, a DrawerItemState, or from and to positions
 * for reordering. Every payload class is immutable and defines equals, hashCode and toString over
 * all of its fields, comparing field by field, while the singletons keep Object identity.
 * Subclasses reach the private base constructor through the public one that takes a Kotlin
 * DefaultConstructorMarker.
 */
package app.drawer.state;

import app.model.HomeTab;
import app.model.NavigationScreen;

import kotlin.jvm.internal.DefaultConstructorMarker;

import y6.n_2;

public abstract class DrawerAction {
    /**
     * Every subclass calls this with null; the marker argument is ignored and construction goes
     * straight to the private no-arg constructor.
     */
    public DrawerAction(DefaultConstructorMarker marker) {
        this();
    }

    private DrawerAction() {
    }


    /**
     * No equals override, so comparison is by identity; the private constructor means INSTANCE is
     * the only RefreshAction that can exist, which makes identity checks reliable. CloseAction,
     * OpenAction, CancelAction and BackAction follow the same pattern.
     */
    public static final class RefreshAction extends DrawerAction {
        public static final RefreshAction INSTANCE = new RefreshAction();

        private RefreshAction() {
            super(null);
        }
    }


    public static final class CloseAction extends DrawerAction {
        public static final CloseAction INSTANCE = new CloseAction();

        private CloseAction() {
            super(null);
        }
    }


    public static final class OpenAction extends DrawerAction {
        public static final OpenAction INSTANCE = new OpenAction();

        private OpenAction() {
            super(null);
        }
    }


    public static final class DropDownPressed extends DrawerAction {

        private final HomeTab type;

        public DropDownPressed(HomeTab type) {
            super(null);
            n_2.k(type, "type");
            this.type = type;
        }


        public final HomeTab getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DropDownPressed)) {
                return false;
            }
            // HomeTab is compared with ==, so equality needs the very same HomeTab reference;
            // hashCode uses that same single field, so equal actions always hash alike.
            return this.type == ((DropDownPressed) other).type;
        }

        public int hashCode() {
            return this.type.hashCode();
        }

        public String toString() {
            HomeTab homeTab = this.type;
            return "DropDownPressed(type=" + homeTab + ")";
        }
    }


    public static final class CancelAction extends DrawerAction {
        public static final CancelAction INSTANCE = new CancelAction();

        private CancelAction() {
            super(null);
        }
    }


    /**
     * Pairs a drawer item with a HomeTab; both fields are final and both take part in equals,
     * hashCode and toString.
     */
    public static final class FavoritizeItem extends DrawerAction {

        private final DrawerItemState item;

        private final HomeTab type;

        public FavoritizeItem(DrawerItemState item, HomeTab type) {
            super(null);
            n_2.k(item, "item");
            n_2.k(type, "type");
            this.item = item;
            this.type = type;
        }

        public final DrawerItemState getItem() {
            return this.item;
        }


        public final HomeTab getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoritizeItem)) {
                return false;
            }
            FavoritizeItem favoritizeItem = (FavoritizeItem) other;
            return n_2.f(this.item, favoritizeItem.item) && this.type == favoritizeItem.type;
        }

        public int hashCode() {
            // Combines the two hashes as item*31 + type, matching the fields equals compares; for
            // example an item hash of 10 and a type hash of 3 give 313.
            return (this.item.hashCode() * 31) + this.type.hashCode();
        }

        public String toString() {
            DrawerItemState drawerItemState = this.item;
            HomeTab homeTab = this.type;
            return "FavoritizeItem(item=" + drawerItemState + ", type=" + homeTab + ")";
        }
    }


    public static final class ItemPressed extends DrawerAction {

        private final NavigationScreen key;

        public ItemPressed(NavigationScreen key) {
            super(null);
            n_2.k(key, "key");
            this.key = key;
        }

        public final NavigationScreen getKey() {
            return this.key;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemPressed)) {
                return false;
            }
            // The NavigationScreen key is compared by reference with ==, the same way
            // DropDownPressed compares its HomeTab.
            return this.key == ((ItemPressed) other).key;
        }

        public int hashCode() {
            return this.key.hashCode();
        }

        public String toString() {
            NavigationScreen navigationScreen = this.key;
            return "ItemPressed(key=" + navigationScreen + ")";
        }
    }


    public static final class ReorderItems extends DrawerAction {
        private final int from;
        private final int to;

        private final HomeTab type;

        /**
         * from and to are stored exactly as given: nothing here checks them against a list size,
         * their sign or each other, so whoever handles the action must validate both before using
         * them as indices.
         */
        public ReorderItems(int from, int to, HomeTab type) {
            super(null);
            n_2.k(type, "type");
            this.from = from;
            this.to = to;
            this.type = type;
        }


        public final int getFrom() {
            return this.from;
        }


        public final int getTo() {
            return this.to;
        }


        public final HomeTab getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReorderItems)) {
                return false;
            }
            ReorderItems reorderItems = (ReorderItems) other;
            return this.from == reorderItems.from && this.to == reorderItems.to && this.type == reorderItems.type;
        }

        public int hashCode() {
            // Folds the three fields in declaration order with multiplier 31; Integer.hashCode
            // returns the value itself, so from=1, to=2 gives ((1*31)+2)*31 = 1023 plus the type
            // hash.
            return (((Integer.hashCode(this.from) * 31) + Integer.hashCode(this.to)) * 31) + this.type.hashCode();
        }

        public String toString() {
            int from = this.from;
            int to = this.to;
            HomeTab homeTab = this.type;
            return "ReorderItems(from=" + from + ", to=" + to + ", type=" + homeTab + ")";
        }
    }


    /**
     * Like ReorderItems but without a HomeTab: it carries only two unchecked positions, and
     * equality and hashing cover just those ints, so order matters: ReorderSection(2, 5) hashes to
     * 67 while ReorderSection(5, 2) hashes to 157.
     */
    public static final class ReorderSection extends DrawerAction {
        private final int from;
        private final int to;

        public ReorderSection(int from, int to) {
            super(null);
            this.from = from;
            this.to = to;
        }


        public final int getFrom() {
            return this.from;
        }


        public final int getTo() {
            return this.to;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReorderSection)) {
                return false;
            }
            ReorderSection reorderSection = (ReorderSection) other;
            return this.from == reorderSection.from && this.to == reorderSection.to;
        }

        public int hashCode() {
            return (Integer.hashCode(this.from) * 31) + Integer.hashCode(this.to);
        }

        public String toString() {
            int from = this.from;
            int to = this.to;
            return "ReorderSection(from=" + from + ", to=" + to + ")";
        }
    }


    public static final class BackAction extends DrawerAction {
        public static final BackAction INSTANCE = new BackAction();

        private BackAction() {
            super(null);
        }
    }
}
