/*
 * Pairs a SelectableValue field with a required flag as an immutable value.
 */
package app.core;

import app.model2.SelectableValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public final class FieldSpec {
    private final SelectableValue field;
    private final boolean required;

    public FieldSpec(SelectableValue field, boolean required) {
        Intrinsics.k(field, "field");
        this.field = field;
        this.required = required;
    }

    /**
     * The int is a bitmask of omitted arguments. Bit 2 set means required was omitted and becomes
     * false, so mask 2 gives FieldSpec(field, false) whatever z holds.
     */
    public /* synthetic */ FieldSpec(SelectableValue selectableValue, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(selectableValue, (i & 2) != 0 ? false : z);
    }

    public final SelectableValue getField() {
        return this.field;
    }

    public final boolean isRequired() {
        return this.required;
    }
}
