/*
 * Models the dashboard's navigation requests as a fixed family of nested subtypes. Back and Close
 * carry no data and are singletons. NavigateTo carries a destination action and a parent id. Back
 * and Close keep Object's identity equality, which works because only one instance of each exists,
 * while NavigateTo compares by value.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    /**
     * Singleton: the private constructor leaves INSTANCE as the only Back object.
     */
    public static final class Back extends NavigationEvent {
        public static final Back INSTANCE = new Back();

        private Back() {}
    }

    public static final class NavigateTo extends NavigationEvent {

        private final DashboardAction destination;

        private final int parentId;

        public NavigateTo(DashboardAction destination, int parentId) {
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
            this.parentId = parentId;
        }

        /**
         * Defaulting constructor: if bit 2 of the mask i2 is set, i is ignored and parentId
         * becomes 0. For example, mask 2 with i = 7 gives 0, while mask 0 keeps 7.
         */
        public NavigateTo(DashboardAction dashboardAction, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(dashboardAction, (i2 & 2) != 0 ? 0 : i);
        }

        public final DashboardAction getDestination() {
            return destination;
        }

        public final int getParentId() {
            return parentId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateTo)) {
                return false;
            }
            NavigateTo other = (NavigateTo) o;
            if (!Intrinsics.areEqual(destination, other.destination)) {
                return false;
            }
            return parentId == other.parentId;
        }

        @Override
        public int hashCode() {
            // Hashes both fields that equals compares, so equal events hash alike.
            return destination.hashCode() * 31 + Integer.hashCode(parentId);
        }

        @Override
        public String toString() {
            return "NavigateTo(destination=" + destination + ", parentId=" + parentId + ")";
        }
    }

    public static final class Close extends NavigationEvent {
        public static final Close INSTANCE = new Close();

        private Close() {}
    }

    private NavigationEvent() {}

    public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
