/*
 * Defines two bar actions that each hold one field and compare by it, a toggle carrying a
 * collapsed flag and a selection carrying a position. equals accepts only the same subclass, so
 * ToggleFab(true) never equals SelectItem(1).
 */
package app.ui.autosize;

public abstract class BottomBarAction {

    public static final class ToggleFab extends BottomBarAction {
        private final boolean collapsed;

        public ToggleFab(boolean collapsed) {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
            this.collapsed = collapsed;
        }

        public final boolean getCollapsed() {
            return this.collapsed;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToggleFab)) {
                return false;
            }
            ToggleFab toggleFab = (ToggleFab) other;
            return this.collapsed == toggleFab.collapsed;
        }

        /**
         * Returns 1 for true and 0 for false; the second return is reached only with false, so
         * equal toggles always get equal hashes.
         */
        @Override
        public int hashCode() {
            boolean collapsed = this.collapsed;
            if (collapsed) {
                return 1;
            }
            return collapsed ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ToggleFab(collapsed=" + this.collapsed + ")";
        }
    }

    public static final class SelectItem extends BottomBarAction {
        private final int position;

        public SelectItem(int position) {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
            this.position = position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectItem)) {
                return false;
            }
            SelectItem selectItem = (SelectItem) other;
            return this.position == selectItem.position;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode yields the position itself, e.g. 3 for SelectItem(3).
            return Integer.hashCode(this.position);
        }

        @Override
        public String toString() {
            return "SelectItem(position=" + this.position + ")";
        }
    }

    private BottomBarAction() {
    }

    /**
     * The marker is never read; it only picks this overload, which both nested subclasses call
     * with null before the private constructor runs.
     */
    public BottomBarAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
