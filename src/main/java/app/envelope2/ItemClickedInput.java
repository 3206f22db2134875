/*
 * Wraps a single j6.b_2 handle in an immutable, null-checked value whose equals and hashCode
 * delegate entirely to that handle.
 */
package app.envelope2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickedInput {

    private final j6.b_2 itemClicked;

    public ItemClickedInput(j6.b_2 itemClicked) {
        Intrinsics.checkNotNullParameter(itemClicked, "itemClicked");
        this.itemClicked = itemClicked;
    }

    // Default-arguments constructor: bit 1 of mask replaces the argument with a new relay
    public ItemClickedInput(j6.b_2 itemClicked, int mask, DefaultConstructorMarker marker) {
        // Any mask with bit 1 set, such as 1 or 3, discards the passed argument; a mask of 0 keeps
        // it.
        this((mask & 1) != 0 ? j6.b_2.D0() : itemClicked);
    }

    public final j6.b_2 getItemClicked() {
        return this.itemClicked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemClickedInput)) {
            return false;
        }
        ItemClickedInput that = (ItemClickedInput) other;
        return Intrinsics.areEqual(this.itemClicked, that.itemClicked);
    }

    @Override
    public int hashCode() {
        // Equal to the handle's own hash, consistent with equals comparing only that handle.
        return this.itemClicked.hashCode();
    }

    @Override
    public String toString() {
        return "Input(itemClicked=" + this.itemClicked + ")";
    }
}
