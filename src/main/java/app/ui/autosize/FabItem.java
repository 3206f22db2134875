/*
 * Immutable value holding an id, label, enabled flag and drawable value, with field-by-field
 * equality, hashing and a text form.
 */
package app.ui.autosize;

import y6.Intrinsics;

public final class FabItem {
    private final int id;
    private final String label;
    private final int drawable;
    private final boolean isEnabled;

    /**
     * The argument order (id, label, isEnabled, drawable) differs from the field declaration
     * order, so check positional calls carefully.
     */
    public FabItem(int id, String label, boolean isEnabled, int drawable) {
        this.id = id;
        this.label = label;
        this.isEnabled = isEnabled;
        this.drawable = drawable;
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * component1 to component3 cover id, label and isEnabled only; drawable has no component
     * method even though equals and hashCode include it.
     */
    public final int component1() {
        return this.id;
    }

    public final String component2() {
        return this.label;
    }

    public final boolean component3() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FabItem)) {
            return false;
        }
        FabItem fabItem = (FabItem) other;
        return this.id == fabItem.id && Intrinsics.f(this.label, fabItem.label) && this.isEnabled == fabItem.isEnabled && this.drawable == fabItem.drawable;
    }

    @Override
    public int hashCode() {
        // Calls label.hashCode() directly, so hashing needs a non-null label. Fields are combined
        // in constructor order with multiplier 31.
        return (((((Integer.hashCode(this.id) * 31) + this.label.hashCode()) * 31) + (this.isEnabled ? 1 : 0)) * 31) + Integer.hashCode(this.drawable);
    }

    @Override
    public String toString() {
        return "FabItem(id=" + this.id + ", label=" + this.label + ", isEnabled=" + this.isEnabled + ", drawable=" + this.drawable + ')';
    }
}
