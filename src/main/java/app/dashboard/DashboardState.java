/*
 * Immutable snapshot of what the dashboard screen shows: edit mode, title, item list,
 * connectivity, a feature-discovery hint and whether a preview is shown. Updates go through copy
 * or copy$default, which build a new state instead of changing this one, and the masked
 * constructor supplies defaults for omitted arguments. Two derived flags, isEmptyState and
 * isReadOnlyOffline, combine fields so callers do not repeat that logic. Equality and hashing
 * cover all six fields, so an unchanged copy compares equal to its source.
 */
package app.dashboard;

import java.util.List;

import app.model2.FeatureDiscovery;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public final class DashboardState {

    private final boolean editMode;

    private final String title;

    /**
     * An untyped List stored as given; equality and hashing use the list's own equals and
     * hashCode.
     */
    private final List items;

    private final boolean isOnline;

    private final FeatureDiscoveryState featureDiscoveryState;

    /**
     * Lets the dashboard count as non-empty even with no items; see isEmptyState.
     */
    private final boolean showDashboardPreview;

    public DashboardState(boolean editMode, String title, List items, boolean isOnline, FeatureDiscoveryState featureDiscoveryState, boolean showDashboardPreview) {
        Intrinsics.k(title, "title");
        Intrinsics.k(items, "items");
        Intrinsics.k(featureDiscoveryState, "featureDiscoveryState");
        this.editMode = editMode;
        this.title = title;
        this.items = items;
        this.isOnline = isOnline;
        this.featureDiscoveryState = featureDiscoveryState;
        this.showDashboardPreview = showDashboardPreview;
    }

    /**
     * Each mask bit marks an omitted argument and picks its default: 1 sets editMode false, 2 sets
     * title to "", 4 gives empty items, 8 sets isOnline true, 16 gives Hidden discovery, and 32
     * sets no preview. For mask 12, items become empty and isOnline becomes true, while the other
     * four passed values are kept.
     */
    public DashboardState(boolean editMode, String title, List items, boolean isOnline, FeatureDiscoveryState featureDiscoveryState, boolean showDashboardPreview, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : editMode, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? CollectionsKt.emptyList() : items, (mask & 8) != 0 ? true : isOnline, (mask & 16) != 0 ? FeatureDiscoveryState.Hidden.INSTANCE : featureDiscoveryState, (mask & 32) != 0 ? false : showDashboardPreview);
    }

    /**
     * Returns a new state without reading the receiver, so every field must be passed;
     * copy$default is the way to keep some of them.
     */
    public final DashboardState copy(boolean editMode, String title, List items, boolean isOnline, FeatureDiscoveryState featureDiscoveryState, boolean showDashboardPreview) {
        Intrinsics.k(title, "title");
        Intrinsics.k(items, "items");
        Intrinsics.k(featureDiscoveryState, "featureDiscoveryState");
        return new DashboardState(editMode, title, items, isOnline, featureDiscoveryState, showDashboardPreview);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardState)) {
            return false;
        }
        DashboardState dashboardState = (DashboardState) other;
        if (this.editMode != dashboardState.editMode) {
            return false;
        }
        if (!Intrinsics.f(this.title, dashboardState.title)) {
            return false;
        }
        if (!Intrinsics.f(this.items, dashboardState.items)) {
            return false;
        }
        if (this.isOnline != dashboardState.isOnline) {
            return false;
        }
        // Hidden does not override equals, so two Hidden values match only as the same object;
        // that holds because Hidden.INSTANCE is the only instance.
        if (!Intrinsics.f(this.featureDiscoveryState, dashboardState.featureDiscoveryState)) {
            return false;
        }
        if (this.showDashboardPreview != dashboardState.showDashboardPreview) {
            return false;
        }
        return true;
    }

    public final FeatureDiscoveryState getFeatureDiscoveryState() {
        return this.featureDiscoveryState;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Empty only when there are no items and no preview; a preview with zero items still counts as
     * content.
     */
    public final boolean isEmptyState() {
        return this.items.isEmpty() && !this.showDashboardPreview;
    }

    /**
     * True when offline and not in edit mode; being in edit mode clears the read-only flag even
     * without a connection.
     */
    public final boolean isReadOnlyOffline() {
        return !this.isOnline && !this.editMode;
    }

    public final boolean isShowDashboardPreview() {
        return this.showDashboardPreview;
    }

    public int hashCode() {
        int editModeHash = this.editMode ? 1 : 0;
        // Uses the same field order as equals with the 31-multiplier scheme, counting booleans as
        // 1 or 0, so states that compare equal also hash alike.
        int hash = ((((editModeHash * 31) + this.title.hashCode()) * 31) + this.items.hashCode()) * 31;
        int onlineHash = this.isOnline ? 1 : 0;
        int hash2 = (((hash + onlineHash) * 31) + this.featureDiscoveryState.hashCode()) * 31;
        return hash2 + (this.showDashboardPreview ? 1 : 0);
    }

    public String toString() {
        boolean editModeValue = this.editMode;
        String titleValue = this.title;
        List itemsValue = this.items;
        boolean onlineValue = this.isOnline;
        FeatureDiscoveryState discoveryState = this.featureDiscoveryState;
        boolean previewValue = this.showDashboardPreview;
        StringBuilder sb = new StringBuilder();
        sb.append("DashboardState(editMode=");
        sb.append(editModeValue);
        sb.append(", title=");
        sb.append(titleValue);
        sb.append(", items=");
        sb.append(itemsValue);
        sb.append(", isOnline=");
        sb.append(onlineValue);
        sb.append(", featureDiscoveryState=");
        sb.append(discoveryState);
        sb.append(", showDashboardPreview=");
        sb.append(previewValue);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each mask bit replaces the matching argument with this state's current value before calling
     * copy; for example, mask 62 keeps every field except editMode, so only the passed editMode
     * changes.
     */
    public static DashboardState copy$default(DashboardState dashboardState, boolean editMode, String title, List items, boolean isOnline, FeatureDiscoveryState featureDiscoveryState, boolean showDashboardPreview, int mask, Object obj) {
        if ((mask & 1) != 0) {
            editMode = dashboardState.editMode;
        }
        if ((mask & 2) != 0) {
            title = dashboardState.title;
        }
        if ((mask & 4) != 0) {
            items = dashboardState.items;
        }
        if ((mask & 8) != 0) {
            isOnline = dashboardState.isOnline;
        }
        if ((mask & 16) != 0) {
            featureDiscoveryState = dashboardState.featureDiscoveryState;
        }
        if ((mask & 32) != 0) {
            showDashboardPreview = dashboardState.showDashboardPreview;
        }
        return dashboardState.copy(editMode, title, items, isOnline, featureDiscoveryState, showDashboardPreview);
    }

    /**
     * Either Hidden, meaning no discovery hint, or Shown, which names a feature and the title to
     * display.
     */
    public interface FeatureDiscoveryState {

        public static final class Hidden implements FeatureDiscoveryState {

            /**
             * The only instance, because the constructor is private; equality for Hidden therefore
             * falls back to identity.
             */
            public static final Hidden INSTANCE = new Hidden();

            private Hidden() {
            }
        }

        /**
         * A visible discovery hint for one feature, with its title.
         */
        public static final class Shown implements FeatureDiscoveryState {

            private final FeatureDiscovery feature;

            private final String title;

            public Shown(String title, FeatureDiscovery feature) {
                Intrinsics.k(title, "title");
                Intrinsics.k(feature, "feature");
                this.title = title;
                this.feature = feature;
            }

            public final FeatureDiscovery getFeature() {
                return this.feature;
            }

            public final String getTitle() {
                return this.title;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Shown)) {
                    return false;
                }
                Shown shown = (Shown) other;
                if (!Intrinsics.f(this.title, shown.title)) {
                    return false;
                }
                // The feature is compared by reference with ==, while the title goes through
                // Intrinsics.f.
                return this.feature == shown.feature;
            }

            public int hashCode() {
                return (this.title.hashCode() * 31) + this.feature.hashCode();
            }

            public String toString() {
                String titleValue = this.title;
                FeatureDiscovery featureDiscovery = this.feature;
                StringBuilder sb = new StringBuilder();
                sb.append("Shown(title=");
                sb.append(titleValue);
                sb.append(", feature=");
                sb.append(featureDiscovery);
                sb.append(")");
                return sb.toString();
            }
        }
    }
}
