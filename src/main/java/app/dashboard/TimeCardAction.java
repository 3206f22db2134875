/*
 * Lists the inputs a time card screen hands to its logic as nested subtypes of one abstract base:
 * taps, reorders, deletions and entity creation, plus selection, connectivity changes and back or
 * edit presses. Inputs without data are singletons; each one's equals accepts any object of its
 * own class, its hashCode is a fixed constant and its toString is the bare name. Inputs with data
 * keep final fields and reject null object arguments at construction, except ItemPressed's inner
 * position. They compare and hash field by field, so equal actions also hash alike.
 */
package app.dashboard;

import com.oracle.openair.android.model.TimeCardPickerPayload;

import java.util.List;

import app.model.EntityKind;

import app.model2.FeatureDiscovery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeCardAction {

    /**
     * Forwards to the private constructor. The marker argument is never read and only gives this
     * public constructor a signature of its own.
     */
    public TimeCardAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private TimeCardAction() {}

    /**
     * Singleton: the private constructor leaves INSTANCE as the only object. The constant hash
     * stays consistent with equals because every Accept equals every other.
     */
    public static final class Accept extends TimeCardAction {
        public static final Accept INSTANCE = new Accept();

        private Accept() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Accept;
        }

        @Override
        public int hashCode() {
            return 1479147984;
        }

        @Override
        public String toString() {
            return "Accept";
        }
    }

    /**
     * Holds a row position plus an optional inner position. innerListPosition may be null and is
     * not checked.
     */
    public static final class ItemPressed extends TimeCardAction {
        private final int position;
        private final Integer innerListPosition;

        public ItemPressed(int position, Integer innerListPosition) {
            this.position = position;
            this.innerListPosition = innerListPosition;
        }

        /**
         * Defaulting constructor: when bit 2 of the mask i is set, innerListPosition becomes null
         * whatever was passed. For example, ItemPressed(3, 5, 2, null) gives position 3 and no
         * inner position, while mask 0 keeps the 5.
         */
        public ItemPressed(int position, Integer innerListPosition, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(position, (i & 2) != 0 ? null : innerListPosition);
        }

        public final Integer getInnerListPosition() {
            return this.innerListPosition;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ItemPressed)) {
                return false;
            }
            ItemPressed other = (ItemPressed) o;
            if (this.position != other.position) {
                return false;
            }
            // areEqual is null-safe, so two presses with the same position and both inner
            // positions null are equal.
            return Intrinsics.areEqual(this.innerListPosition, other.innerListPosition);
        }

        @Override
        public int hashCode() {
            // A null inner position adds 0: ItemPressed(2, null) hashes to 2 * 31 = 62, and
            // ItemPressed(2, 4) hashes to 62 + 4 = 66.
            int result = Integer.hashCode(this.position) * 31;
            Integer inner = this.innerListPosition;
            return result + (inner == null ? 0 : inner.hashCode());
        }

        @Override
        public String toString() {
            return "ItemPressed(position=" + this.position + ", innerListPosition=" + this.innerListPosition + ")";
        }
    }

    /**
     * Singleton with no data, built the same way as Accept and equal only to other ReloadFromDb
     * objects.
     */
    public static final class ReloadFromDb extends TimeCardAction {
        public static final ReloadFromDb INSTANCE = new ReloadFromDb();

        private ReloadFromDb() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ReloadFromDb;
        }

        @Override
        public int hashCode() {
            return 421825417;
        }

        @Override
        public String toString() {
            return "ReloadFromDb";
        }
    }

    /**
     * Compares the feature with ==, so two dismissals are equal only when they hold the same
     * FeatureDiscovery object. The hash is that object's own hashCode, which equal references
     * always share.
     */
    public static final class FeatureDiscoveryDismissed extends TimeCardAction {
        private final FeatureDiscovery feature;

        public FeatureDiscoveryDismissed(FeatureDiscovery feature) {
            Intrinsics.checkNotNullParameter(feature, "feature");
            this.feature = feature;
        }

        public final FeatureDiscovery getFeature() {
            return this.feature;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FeatureDiscoveryDismissed)) {
                return false;
            }
            FeatureDiscoveryDismissed other = (FeatureDiscoveryDismissed) o;
            return this.feature == other.feature;
        }

        @Override
        public int hashCode() {
            return this.feature.hashCode();
        }

        @Override
        public String toString() {
            return "FeatureDiscoveryDismissed(feature=" + this.feature + ")";
        }
    }

    /**
     * As in FeatureDiscoveryDismissed, equality is by reference on the EntityKind, and the hash is
     * that value's hashCode.
     */
    public static final class AddItem extends TimeCardAction {
        private final EntityKind type;

        public AddItem(EntityKind type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final EntityKind getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddItem)) {
                return false;
            }
            AddItem other = (AddItem) o;
            return this.type == other.type;
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public String toString() {
            return "AddItem(type=" + this.type + ")";
        }
    }

    /**
     * Moves an item from one index to another. No range or order check is made, so negative or
     * equal indexes pass through unchanged to whatever handles the action.
     */
    public static final class ReorderItem extends TimeCardAction {

        private final int from;

        private final int to;

        public ReorderItem(int from, int to) {
            this.from = from;
            this.to = to;
        }

        public final int getFrom() {
            return from;
        }

        public final int getTo() {
            return to;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReorderItem)) {
                return false;
            }
            ReorderItem other = (ReorderItem) o;
            if (from != other.from) {
                return false;
            }
            return to == other.to;
        }

        @Override
        public int hashCode() {
            // The combination depends on field order: ReorderItem(1, 3) hashes to 1 * 31 + 3 = 34,
            // while ReorderItem(3, 1) hashes to 3 * 31 + 1 = 94. A move and its reverse therefore
            // hash differently.
            return Integer.hashCode(from) * 31 + Integer.hashCode(to);
        }

        @Override
        public String toString() {
            return "ReorderItem(from=" + from + ", to=" + to + ")";
        }
    }

    /**
     * Identified by a single int key. No check is made on its value.
     */
    public static final class DeleteItem extends TimeCardAction {

        private final int key;

        public DeleteItem(int key) {
            this.key = key;
        }

        public final int getKey() {
            return key;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteItem)) {
                return false;
            }
            DeleteItem other = (DeleteItem) o;
            return key == other.key;
        }

        @Override
        public int hashCode() {
            // The hash is the key itself, so DeleteItem(7) hashes to 7.
            return Integer.hashCode(key);
        }

        @Override
        public String toString() {
            return "DeleteItem(key=" + key + ")";
        }
    }

    /**
     * Singleton like Accept, equal only to other OnBackPressed objects.
     */
    public static final class OnBackPressed extends TimeCardAction {
        public static final OnBackPressed INSTANCE = new OnBackPressed();

        private OnBackPressed() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof OnBackPressed;
        }

        @Override
        public int hashCode() {
            return -876673004;
        }

        @Override
        public String toString() {
            return "OnBackPressed";
        }
    }

    /**
     * Unlike AddItem, equality goes through areEqual, which calls the payload's own equals. Two
     * distinct payload objects with equal contents therefore make equal actions.
     */
    public static final class EmptyTimeCardPressed extends TimeCardAction {
        private final TimeCardPickerPayload payload;

        public EmptyTimeCardPressed(TimeCardPickerPayload payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.payload = payload;
        }

        public final TimeCardPickerPayload getPayload() {
            return this.payload;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EmptyTimeCardPressed)) {
                return false;
            }
            EmptyTimeCardPressed other = (EmptyTimeCardPressed) o;
            return Intrinsics.areEqual(this.payload, other.payload);
        }

        @Override
        public int hashCode() {
            return this.payload.hashCode();
        }

        @Override
        public String toString() {
            return "EmptyTimeCardPressed(payload=" + this.payload + ")";
        }
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list change this
     * action's equality and hash. Comparison follows the List contract and matches elements in
     * order, so A then B differs from B then A. An empty list is allowed.
     */
    public static final class DeleteMultipleItems extends TimeCardAction {

        private final List<EntityKind> types;

        public DeleteMultipleItems(List<EntityKind> list) {
            Intrinsics.checkNotNullParameter(list, "types");
            this.types = list;
        }

        public final List<EntityKind> getTypes() {
            return types;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteMultipleItems)) {
                return false;
            }
            DeleteMultipleItems other = (DeleteMultipleItems) o;
            return Intrinsics.areEqual(types, other.types);
        }

        @Override
        public int hashCode() {
            return types.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteMultipleItems(types=" + types + ")";
        }
    }

    /**
     * Follows the same rules as DeleteMultipleItems, but for a list of widget ids. An empty list
     * is accepted and, by the List contract, hashes to 1.
     */
    public static final class DeleteMultipleWidgetItems extends TimeCardAction {

        private final List<Integer> widgets;

        public DeleteMultipleWidgetItems(List<Integer> list) {
            Intrinsics.checkNotNullParameter(list, "widgets");
            this.widgets = list;
        }

        public final List<Integer> getWidgets() {
            return widgets;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteMultipleWidgetItems)) {
                return false;
            }
            DeleteMultipleWidgetItems other = (DeleteMultipleWidgetItems) o;
            return Intrinsics.areEqual(widgets, other.widgets);
        }

        @Override
        public int hashCode() {
            return widgets.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteMultipleWidgetItems(widgets=" + widgets + ")";
        }
    }

    /**
     * Carries either connectivity state, so one action reports both coming online and going
     * offline. The hash is 1 when online and 0 when not.
     */
    public static final class NetworkConnectivityAvailable extends TimeCardAction {

        private final boolean isOnline;

        public NetworkConnectivityAvailable(boolean isOnline) {
            this.isOnline = isOnline;
        }

        public final boolean isOnline() {
            return isOnline;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NetworkConnectivityAvailable)) {
                return false;
            }
            NetworkConnectivityAvailable other = (NetworkConnectivityAvailable) o;
            return isOnline == other.isOnline;
        }

        @Override
        public int hashCode() {
            return isOnline ? 1 : 0;
        }

        @Override
        public String toString() {
            return "NetworkConnectivityAvailable(isOnline=" + isOnline + ")";
        }
    }

    /**
     * Requests a new entity of the given kind under a parent id. Equality checks the kind by
     * reference, then the id. For example, a kind whose hashCode is 10 with parentId 4 hashes to
     * 10 * 31 + 4 = 314.
     */
    public static final class CreateEntity extends TimeCardAction {
        private final EntityKind entityType;
        private final int parentId;

        public CreateEntity(EntityKind entityType, int parentId) {
            Intrinsics.checkNotNullParameter(entityType, "entityType");
            this.entityType = entityType;
            this.parentId = parentId;
        }

        public final EntityKind getEntityType() {
            return this.entityType;
        }

        public final int getParentId() {
            return this.parentId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreateEntity)) {
                return false;
            }
            CreateEntity other = (CreateEntity) o;
            if (this.entityType != other.entityType) {
                return false;
            }
            return this.parentId == other.parentId;
        }

        @Override
        public int hashCode() {
            return this.entityType.hashCode() * 31 + Integer.hashCode(this.parentId);
        }

        @Override
        public String toString() {
            return "CreateEntity(entityType=" + this.entityType + ", parentId=" + this.parentId + ")";
        }
    }

    /**
     * Pairs a time card's position with its picker payload. Both fields take part in equality, the
     * payload through its own equals, and both feed the hash, position first.
     */
    public static final class TimeCardSelected extends TimeCardAction {

        private final int timeCardPosition;


        private final TimeCardPickerPayload payload;

        public TimeCardSelected(int timeCardPosition, TimeCardPickerPayload payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.timeCardPosition = timeCardPosition;
            this.payload = payload;
        }

        public final TimeCardPickerPayload getPayload() {
            return payload;
        }


        public final int getTimeCardPosition() {
            return timeCardPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimeCardSelected)) {
                return false;
            }
            TimeCardSelected other = (TimeCardSelected) o;
            if (timeCardPosition != other.timeCardPosition) {
                return false;
            }
            return Intrinsics.areEqual(payload, other.payload);
        }

        @Override
        public int hashCode() {
            // Position 2 with a payload hashing to 5 gives 2 * 31 + 5 = 67. Multiplying the other
            // field instead would change every hash.
            return Integer.hashCode(timeCardPosition) * 31 + payload.hashCode();
        }

        @Override
        public String toString() {
            return "TimeCardSelected(timeCardPosition=" + timeCardPosition + ", payload=" + payload + ")";
        }
    }

    /**
     * Singleton equal only to other OpenItemPicker objects, with a fixed hash.
     */
    public static final class OpenItemPicker extends TimeCardAction {
        public static final OpenItemPicker INSTANCE = new OpenItemPicker();

        private OpenItemPicker() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof OpenItemPicker;
        }

        @Override
        public int hashCode() {
            return -443496397;
        }

        @Override
        public String toString() {
            return "OpenItemPicker";
        }
    }

    /**
     * Singleton equal only to other Edit objects; its toString prints just Edit.
     */
    public static final class Edit extends TimeCardAction {
        public static final Edit INSTANCE = new Edit();

        private Edit() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Edit;
        }

        @Override
        public int hashCode() {
            return 24005842;
        }

        @Override
        public String toString() {
            return "Edit";
        }
    }
}
