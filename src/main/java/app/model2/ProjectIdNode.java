/*
 * A reference field holding an optional integer in an IntValue; it never reports an empty display
 * and shows no selected text.
 */
package app.model2;

public final class ProjectIdNode extends ReferenceField {
    public ProjectIdNode(int fieldId, Integer value) {
        super(fieldId, new SelectableValue.IntValue(value));
    }

    // The value falls back to null when bit 2 of mask is set.
    public ProjectIdNode(int fieldId, Integer value, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(fieldId, (mask & 2) != 0 ? (Integer) null : value);
    }

    @Override
    public Field2 copy() {
        SelectableValue value = getFieldValue();
        SelectableValue.IntValue intValue = (SelectableValue.IntValue)(value instanceof SelectableValue.IntValue ? value : null);
        // If the stored value is no longer an IntValue, the copy gets null instead of failing.
        return new ProjectIdNode(getFieldId(), intValue != null ? intValue.getValue() : null);
    }


    @Override
    public boolean isDisplayEmpty() {
        return false;
    }

    @Override
    protected String getSelectedText() {
        return "";
    }
}
