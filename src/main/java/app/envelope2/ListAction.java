/*
 * Value objects for list actions, each a nested subclass of the abstract ListAction. Kinds with
 * data carry an int id, position or item index, a boolean, or an int id plus a possibly null
 * Attachment, and they compare, hash and print by those fields. Kinds with no data are shared
 * INSTANCE singletons behind private constructors, so callers reuse one object instead of creating
 * new ones.
 */
package app.envelope2;

import app.envelope.Attachment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

/**
 * The no-argument constructor is private, so only code inside ListAction can call it. Every nested
 * subclass goes through the marker constructor instead.
 */
public abstract class ListAction {
    private ListAction() {
    }

    /**
     * Subclasses pick this overload with super(null): null fits the DefaultConstructorMarker
     * parameter, and the other constructor takes no arguments. The marker value itself is never
     * read.
     */
    public ListAction(DefaultConstructorMarker marker) {
        this();
    }


    /**
     * Wraps one int, read through getInitialItemId. Two LoadData objects are equal exactly when
     * those ints match, and the hash is Integer.hashCode of the same int.
     */
    public static final class LoadData extends ListAction {
        private final int initialItemId;

        public LoadData(int initialItemId) {
            super(null);
            this.initialItemId = initialItemId;
        }

        public final int getInitialItemId() {
            return this.initialItemId;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof LoadData)) {
                return false;
            } else {
                LoadData other = (LoadData)o;
                if (this.initialItemId != other.initialItemId) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.initialItemId);
        }

        public String toString() {
            return "LoadData(initialItemId=" + this.initialItemId + ")";
        }
    }

    public static final class RefreshList extends ListAction {
        /**
         * This is the only instance, because the constructor is private. equals is not overridden,
         * so comparison is by identity, which matches value equality when there is just one
         * object.
         */
        public static final RefreshList INSTANCE = new RefreshList();

        private RefreshList() {
            super(null);
        }
    }

    /**
     * Pairs an int item id with an Attachment that may be null. equals compares the id by value
     * and the attachment through Intrinsics.f.
     */
    public static final class ItemUpdated extends ListAction {
        private final int itemId;
        private final Attachment attachment;

        public ItemUpdated(int itemId, Attachment attachment) {
            super(null);
            this.itemId = itemId;
            this.attachment = attachment;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ItemUpdated)) {
                return false;
            } else {
                ItemUpdated other = (ItemUpdated)o;
                if (this.itemId != other.itemId) {
                    return false;
                } else if (!Intrinsics.f(this.attachment, other.attachment)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // A null attachment contributes 0 to the hash. For example, itemId 5 with no
            // attachment gives 5*31+0 = 155.
            int result = Integer.hashCode(this.itemId);
            Attachment attachment = this.attachment;
            int attachmentHash;
            if (attachment == null) {
                attachmentHash = 0;
            } else {
                attachmentHash = attachment.hashCode();
            }

            return result * 31 + attachmentHash;
        }

        public String toString() {
            return "ItemUpdated(itemId=" + this.itemId + ", attachment=" + this.attachment + ")";
        }
    }

    public static final class ShareContent extends ListAction {
        /**
         * Same singleton pattern as RefreshList, carrying no data.
         */
        public static final ShareContent INSTANCE = new ShareContent();

        private ShareContent() {
            super(null);
        }
    }

    public static final class DownloadItem extends ListAction {
        /**
         * Another data-free singleton. Callers use INSTANCE because the constructor is private.
         */
        public static final DownloadItem INSTANCE = new DownloadItem();

        private DownloadItem() {
            super(null);
        }
    }

    /**
     * Wraps one int position. Equality and hash depend on that value alone.
     */
    public static final class Edit extends ListAction {
        private final int itemPosition;

        public Edit(int itemPosition) {
            super(null);
            this.itemPosition = itemPosition;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Edit)) {
                return false;
            } else {
                Edit other = (Edit)o;
                if (this.itemPosition != other.itemPosition) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.itemPosition);
        }

        public String toString() {
            return "Edit(itemPosition=" + this.itemPosition + ")";
        }
    }

    /**
     * CurrentItem and CurrentPosition have the same shape, each wrapping one int. Each equals
     * checks instanceof its own class, so a CurrentItem(3) is never equal to a CurrentPosition(3).
     */
    public static final class CurrentItem extends ListAction {
        private final int currentItem;

        public CurrentItem(int currentItem) {
            super(null);
            this.currentItem = currentItem;
        }

        public final int getCurrentItem() {
            return this.currentItem;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CurrentItem)) {
                return false;
            } else {
                CurrentItem other = (CurrentItem)o;
                if (this.currentItem != other.currentItem) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.currentItem);
        }

        public String toString() {
            return "CurrentItem(currentItem=" + this.currentItem + ")";
        }
    }

    public static final class CurrentPosition extends ListAction {
        private final int currentPosition;

        public CurrentPosition(int currentPosition) {
            super(null);
            this.currentPosition = currentPosition;
        }

        public final int getCurrentPosition() {
            return this.currentPosition;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CurrentPosition)) {
                return false;
            } else {
                CurrentPosition other = (CurrentPosition)o;
                if (this.currentPosition != other.currentPosition) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.currentPosition);
        }

        public String toString() {
            return "CurrentPosition(currentPosition=" + this.currentPosition + ")";
        }
    }

    public static final class DeleteItem extends ListAction {
        /**
         * Data-free singleton like RefreshList. Identity comparison suffices because only INSTANCE
         * exists.
         */
        public static final DeleteItem INSTANCE = new DeleteItem();

        private DeleteItem() {
            super(null);
        }
    }

    /**
     * Carries a single boolean, read through isOnline.
     */
    public static final class NetworkConnectivityChange extends ListAction {
        private final boolean online;

        public NetworkConnectivityChange(boolean online) {
            super(null);
            this.online = online;
        }

        public final boolean isOnline() {
            return this.online;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof NetworkConnectivityChange)) {
                return false;
            } else {
                NetworkConnectivityChange other = (NetworkConnectivityChange)o;
                if (this.online != other.online) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // The hash is 1 when online and 0 when offline, so the two possible values never
            // collide.
            return this.online ? 1 : 0;
        }

        public String toString() {
            return "NetworkConnectivityChange(online=" + this.online + ")";
        }
    }
}
