/*
 * Holds nine b_2 values, one for each list interaction: share, click, delete, download, set
 * current item, set current position, refresh, item update and edit. This lets them travel as one
 * immutable object. A second constructor can replace any of the nine with b_2.D0() according to a
 * bit mask and then delegates to the main one. equals, hashCode and toString cover all nine fields
 * in constructor-parameter order.
 */
package app.envelope2;

import j6.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public final class ListInput {
    private final b_2 itemClicked;
    private final b_2 itemDeleted;
    private final b_2 itemDownload;
    private final b_2 itemEdit;
    private final b_2 setCurrentItem;

    private final b_2 setCurrentPosition;
    private final b_2 refreshList;
    private final b_2 itemUpdated;
    private final b_2 itemShared;

    /**
     * Parameters start with itemShared, which differs from the field declaration order. equals,
     * hashCode and toString follow this parameter order, not the declaration order.
     */
    public ListInput(b_2 itemShared, b_2 itemClicked, b_2 itemDeleted, b_2 itemDownload, b_2 setCurrentItem, b_2 setCurrentPosition, b_2 refreshList, b_2 itemUpdated, b_2 itemEdit) {
        Intrinsics.k(itemShared, "itemShared");
        Intrinsics.k(itemClicked, "itemClicked");
        Intrinsics.k(itemDeleted, "itemDeleted");
        Intrinsics.k(itemDownload, "itemDownload");
        Intrinsics.k(setCurrentItem, "setCurrentItem");
        Intrinsics.k(setCurrentPosition, "setCurrentPosition");
        Intrinsics.k(refreshList, "refreshList");
        Intrinsics.k(itemUpdated, "itemUpdated");
        Intrinsics.k(itemEdit, "itemEdit");
        this.itemShared = itemShared;
        this.itemClicked = itemClicked;
        this.itemDeleted = itemDeleted;
        this.itemDownload = itemDownload;
        this.setCurrentItem = setCurrentItem;
        this.setCurrentPosition = setCurrentPosition;
        this.refreshList = refreshList;
        this.itemUpdated = itemUpdated;
        this.itemEdit = itemEdit;
    }

    /**
     * Each mask bit replaces one argument with b_2.D0(), in parameter order: 1 itemShared, 2
     * itemClicked, 4 itemDeleted, 8 itemDownload, 16 setCurrentItem, 32 setCurrentPosition, 64
     * refreshList, 128 itemUpdated, 256 itemEdit. For example, mask 5 (1|4) replaces itemShared
     * and itemDeleted and keeps the other seven arguments as passed. The marker argument is
     * ignored.
     */
    public ListInput(b_2 itemShared, b_2 itemClicked, b_2 itemDeleted, b_2 itemDownload, b_2 setCurrentItem, b_2 setCurrentPosition, b_2 refreshList, b_2 itemUpdated, b_2 itemEdit, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? b_2.D0() : itemShared, (mask & 2) != 0 ? b_2.D0() : itemClicked, (mask & 4) != 0 ? b_2.D0() : itemDeleted, (mask & 8) != 0 ? b_2.D0() : itemDownload, (mask & 16) != 0 ? b_2.D0() : setCurrentItem, (mask & 32) != 0 ? b_2.D0() : setCurrentPosition, (mask & 64) != 0 ? b_2.D0() : refreshList, (mask & 128) != 0 ? b_2.D0() : itemUpdated, (mask & 256) != 0 ? b_2.D0() : itemEdit);
    }

    public final b_2 getItemClicked() {
        return this.itemClicked;
    }

    public final b_2 getItemDeleted() {
        return this.itemDeleted;
    }

    public final b_2 getItemDownload() {
        return this.itemDownload;
    }

    public final b_2 getItemEdit() {
        return this.itemEdit;
    }

    public final b_2 getItemShared() {
        return this.itemShared;
    }

    /**
     * Compares the nine fields pairwise with Intrinsics.f in parameter order and returns false at
     * the first mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ListInput)) {
            return false;
        } else {
            ListInput other = (ListInput) o;
            if (!Intrinsics.f(this.itemShared, other.itemShared)) {
                return false;
            } else if (!Intrinsics.f(this.itemClicked, other.itemClicked)) {
                return false;
            } else if (!Intrinsics.f(this.itemDeleted, other.itemDeleted)) {
                return false;
            } else if (!Intrinsics.f(this.itemDownload, other.itemDownload)) {
                return false;
            } else if (!Intrinsics.f(this.setCurrentItem, other.setCurrentItem)) {
                return false;
            } else if (!Intrinsics.f(this.setCurrentPosition, other.setCurrentPosition)) {
                return false;
            } else if (!Intrinsics.f(this.refreshList, other.refreshList)) {
                return false;
            } else if (!Intrinsics.f(this.itemUpdated, other.itemUpdated)) {
                return false;
            } else if (!Intrinsics.f(this.itemEdit, other.itemEdit)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final b_2 getRefreshList() {
        return this.refreshList;
    }

    public final b_2 getSetCurrentItem() {
        return this.setCurrentItem;
    }

    public final b_2 getSetCurrentPosition() {
        return this.setCurrentPosition;
    }

    public int hashCode() {
        // Folds all nine hashes with multiplier 31, starting from itemShared. Because position
        // matters, swapping two fields' values generally changes the result.
        int result = this.itemShared.hashCode();
        return (((((((result * 31 + this.itemClicked.hashCode()) * 31 + this.itemDeleted.hashCode()) * 31 + this.itemDownload.hashCode()) * 31 + this.setCurrentItem.hashCode()) * 31 + this.setCurrentPosition.hashCode()) * 31 + this.refreshList.hashCode()) * 31 + this.itemUpdated.hashCode()) * 31 + this.itemEdit.hashCode();
    }

    public final b_2 getItemUpdated() {
        return this.itemUpdated;
    }

    public String toString() {
        b_2 itemShared = this.itemShared;
        b_2 itemClicked = this.itemClicked;
        b_2 itemDeleted = this.itemDeleted;
        b_2 itemDownload = this.itemDownload;
        b_2 setCurrentItem = this.setCurrentItem;
        b_2 setCurrentPosition = this.setCurrentPosition;
        b_2 refreshList = this.refreshList;
        b_2 itemUpdated = this.itemUpdated;
        b_2 itemEdit = this.itemEdit;
        // The text begins with "Input(" rather than the class name, and each field appears through
        // its own toString.
        return "Input(itemShared=" + itemShared + ", itemClicked=" + itemClicked + ", itemDeleted=" + itemDeleted + ", itemDownload=" + itemDownload + ", setCurrentItem=" + setCurrentItem + ", setCurrentPosition=" + setCurrentPosition + ", refreshList=" + refreshList + ", itemUpdated=" + itemUpdated + ", itemEdit=" + itemEdit + ")";
    }
}
