/*
 * Selectable id entry with a tick state. It keeps its own nullable Integer optionalId and label,
 * separate from the superclass's Long fields, plus a mutable selected flag.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectionItem extends SelectableId {
    @Nullable
    private final Integer optionalId;
    private final String label;
    private boolean selected;

    public SelectionItem(int id, @Nullable Integer optionalId, @NotNull String name, @Nullable String label, boolean selected) {
        // All four trailing superclass arguments are null, and mask 60 (4+8+16+32) tells
        // SelectableId to use its own defaults for them.
        super(id, name, (Long)null, (Long)null, (String)null, (String)null, 60, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(name, "name");
        this.optionalId = optionalId;
        this.label = label;
        this.selected = selected;
    }

    // Fills in the default selection state when the mask flags it.
    public SelectionItem(int id, Integer optionalId, String name, String label, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(id, optionalId, name, label, (mask & 16) != 0 ? false : selected);
    }

    @Nullable
    public final Integer getOptionalId() {
        return this.optionalId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
