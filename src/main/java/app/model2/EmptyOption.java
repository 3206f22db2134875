/*
 * Placeholder choice meaning nothing is picked; isEmpty always reports true, and the mask
 * constructor supplies "Not selected" as the name.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EmptyOption extends Selectable {
    public EmptyOption(@NotNull String name) {
        // Mask 30 (2+4+8+16) flags the second through fifth superclass parameters, so Selectable
        // uses its own defaults for them.
        super(name, (Long)null, (Long)null, (String)null, (String)null, 30, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    // Fills in the default name when the mask flags it.
    public EmptyOption(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "Not selected" : name);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
